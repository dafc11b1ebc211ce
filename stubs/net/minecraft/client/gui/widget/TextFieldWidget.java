// Stand-in for Minecraft's text field: every change, typed or set, passes the validator, then the responder hears it.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;
import org.lwjgl.glfw.GLFW;

public class TextFieldWidget extends Widget {
	private final FontRenderer font;
	private String text = "";
	private Predicate<String> validator = s -> true;
	private Consumer<String> responder;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void func_146180_a(String text) {
		if (!validator.test(text)) return;
		this.text = text;
		if (responder != null) responder.accept(text);
	}

	public String func_146179_b() { return text; }
	public void func_200675_a(Predicate<String> validator) { this.validator = validator; }
	public void func_212954_a(Consumer<String> responder) { this.responder = responder; }

	/** Backspace takes the last character. */
	@Override
	public boolean func_231046_a_(int key, int scan, int mods) {
		if (key != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) return false;
		func_146180_a(text.substring(0, text.length() - 1));
		return true;
	}

	@Override
	public boolean func_231042_a_(char c, int mods) {
		// Any character is taken; the real field drops ones the game disallows.
		func_146180_a(text + c);
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mx, int my, float pt) { font.func_238405_a_(ms, text, x + 4, y + 6, 0xE0E0E0); }
}
