// Stand-in for Minecraft's button: a click runs its action.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
	private final IPressable action;

	public Button(int x, int y, int width, int height, ITextComponent message, IPressable action) {
		super(x, y, width, height, message);
		this.action = action;
	}

	@Override
	protected void onClick() { action.onPress(this); }

	public interface IPressable {
		void onPress(Button button);
	}
}
