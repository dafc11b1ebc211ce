// Stand-in for Forge's HUD overlay events.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	/**
	 * Only ALL exists here, while Forge has a type for each HUD part.
	 */
	public enum ElementType { ALL }

	public static class Post extends RenderGameOverlayEvent {
		private final MatrixStack matrixStack;
		private final ElementType type;

		public Post(MatrixStack matrixStack, ElementType type) {
			this.matrixStack = matrixStack;
			this.type = type;
		}

		public MatrixStack getMatrixStack() { return matrixStack; }
		public ElementType getType() { return type; }
	}
}
