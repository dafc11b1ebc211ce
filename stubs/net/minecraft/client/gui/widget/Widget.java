// Stand-in for Minecraft's widget: a box with a message, drawn as its centred text.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public class Widget extends AbstractGui {
	public final int x, y, width, height;
	private ITextComponent message;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void func_238482_a_(ITextComponent message) { this.message = message; }

	public void func_230430_a_(MatrixStack ms, int mx, int my, float pt) {
		func_238471_a_(ms, Minecraft.func_71410_x().field_71466_p, message.getString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
	}

	/**
	 * Any mouse button counts and active is not checked, while Minecraft wants the left button and
	 * plays a click sound.
	 */
	public boolean func_231044_a_(double mx, double my, int button) {
		if (mx < x || my < y || mx >= x + width || my >= y + height) return false;
		onClick();
		return true;
	}

	protected void onClick() {}
	public boolean func_231046_a_(int key, int scan, int mods) { return false; }
	public boolean func_231042_a_(char c, int mods) { return false; }
}
