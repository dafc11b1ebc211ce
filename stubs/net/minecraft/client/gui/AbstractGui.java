// Stand-in for Minecraft's GUI drawing: the renderer is not rebuilt, each draw prints one line.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class AbstractGui {
	/**
	 * Prints the transformed corners and ignores the colour, unlike Minecraft, which fills the
	 * rectangle.
	 */
	public static void func_238467_a_(MatrixStack ms, int x1, int y1, int x2, int y2, int color) {
		System.out.println("fill " + ms.at(x1, y1) + " to " + ms.at(x2, y2));
	}

	public static void func_238466_a_(MatrixStack ms, int x, int y, int w, int h, float u, float v, int uW, int vH, int texW, int texH) {
		System.out.println("blit " + Minecraft.func_71410_x().func_110434_K().bound + " uv " + u + "," + v + " at " + ms.at(x, y) + " to " + ms.at(x + w, y + h));
	}

	public static void func_238471_a_(MatrixStack ms, FontRenderer font, String text, int x, int y, int color) {
		font.func_238405_a_(ms, text, x - font.func_78256_a(text) / 2, y, color);
	}
}
