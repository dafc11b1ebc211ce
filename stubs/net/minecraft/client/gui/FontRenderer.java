// Stand-in for Minecraft's font: 6 pixels a character, each draw prints one line.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public void func_238405_a_(MatrixStack ms, String text, float x, float y, int color) {
		System.out.println("text \"" + text + "\" at " + ms.at(x, y));
	}

	public int func_78256_a(String text) { return text.length() * 6; }
}
