// Stand-in for Minecraft's key binding: counts the presses of its key once registered.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	public static final List<KeyBinding> REGISTERED = new ArrayList<>();
	public final int key;
	public int presses;

	public KeyBinding(String description, int key, String category) { this.key = key; }

	public boolean func_151468_f() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
