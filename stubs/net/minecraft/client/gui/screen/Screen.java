// Stand-in for Minecraft's screen: its widgets, the focused one, and the mouse and keys it is sent.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import org.lwjgl.glfw.GLFW;

public class Screen extends AbstractGui {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected int field_230708_k_, field_230709_l_;
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected final List<Widget> field_230705_e_ = new ArrayList<>();
	private Widget focused;

	/**
	 * Drops the title, unlike Minecraft, which keeps it.
	 */
	protected Screen(ITextComponent title) {}

	public void init(Minecraft mc, int width, int height) {
		field_230706_i_ = mc;
		field_230712_o_ = mc.field_71466_p;
		field_230708_k_ = width;
		field_230709_l_ = height;
		func_231160_c_();
	}

	protected void func_231160_c_() {}

	protected <T extends Widget> T func_230480_a_(T button) {
		field_230710_m_.add(button);
		field_230705_e_.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mx, int my, float pt) {
		for (Widget button : field_230710_m_) button.func_230430_a_(ms, mx, my, pt);
	}

	public void func_230446_a_(MatrixStack ms) { func_238467_a_(ms, 0, 0, field_230708_k_, field_230709_l_, 0xC0101010); }

	/** The first child that takes the click gets the focus. */
	public boolean func_231044_a_(double mx, double my, int button) {
		for (Widget child : field_230705_e_) {
			if (child.func_231044_a_(mx, my, button)) {
				focused = child;
				return true;
			}
		}
		return false;
	}

	/**
	 * Drag and release reach no child and return false, unlike Minecraft, which passes them to the
	 * focused or hovered child.
	 */
	public boolean func_231045_a_(double mx, double my, int button, double dx, double dy) { return false; }
	public boolean func_231048_c_(double mx, double my, int button) { return false; }

	public boolean func_231046_a_(int key, int scan, int mods) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			func_231175_as__();
			return true;
		}
		return focused != null && focused.func_231046_a_(key, scan, mods);
	}

	public boolean func_231042_a_(char c, int mods) { return focused != null && focused.func_231042_a_(c, mods); }

	public void func_231175_as__() { field_230706_i_.func_147108_a(null); }
}
