// Stand-in for the Minecraft client: holds the game's parts that the mod reads.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public File field_71412_D = new File(".");
	public Screen field_71462_r;
	public ClientWorld field_71441_e;
	public AbstractClientPlayerEntity field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final MainWindow window = new MainWindow();
	private final TextureManager textures = new TextureManager();

	public static Minecraft func_71410_x() { return INSTANCE; }
	public MainWindow func_228018_at_() { return window; }
	public TextureManager func_110434_K() { return textures; }

	/** Opens a screen at the window's scaled size; null closes the open one. */
	public void func_147108_a(Screen screen) {
		field_71462_r = screen;
		if (screen != null) screen.init(this, window.func_198107_o(), window.func_198087_p());
		// Prints each change, which the game does not.
		System.out.println("screen " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
	}

	public static class MainWindow {
		/**
		 * Fixed at 480 by 270, unlike the game, where the scaled size follows the window and the
		 * GUI scale.
		 */
		public int func_198107_o() { return 480; }
		public int func_198087_p() { return 270; }
	}

	public static class KeyboardListener {
		public boolean repeatEvents;

		public void func_197967_a(boolean repeat) { repeatEvents = repeat; }
	}

	public static class TextureManager {
		public ResourceLocation bound;

		public void func_110577_a(ResourceLocation texture) { bound = texture; }
	}

	public static class ClientWorld {
		public final List<AbstractClientPlayerEntity> players = new ArrayList<>();

		public List<AbstractClientPlayerEntity> func_217369_A() { return players; }
	}
}
