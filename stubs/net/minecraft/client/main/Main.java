// Stand-in for the game and Forge starting the mod: the example host, reading commands from standard input.
package net.minecraft.client.main;

import com.dalvebex.players.NearbyPlayers;
import com.google.gson.Gson;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static int mouseX, mouseY;

	/** The game folder is the first argument, "run" if none is given. */
	public static void main(String[] args) throws IOException {
		start(new File(args.length > 0 ? args[0] : "run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) run(line.trim());
	}

	public static void start(File gameDir) throws IOException {
		mc.field_71412_D = gameDir;
		new File(gameDir, "config").mkdirs();
		// The game's own strings, then the mod's lang file.
		TranslationTextComponent.LANG.put("gui.done", "Done");
		TranslationTextComponent.LANG.put("gui.cancel", "Cancel");
		String modId = NearbyPlayers.class.getAnnotation(Mod.class).value();
		try (Reader r = new InputStreamReader(Main.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			TranslationTextComponent.LANG.putAll(new Gson().fromJson(r, Map.class));
		}
		new NearbyPlayers();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		mc.field_71441_e = new Minecraft.ClientWorld();
		mc.field_71439_g = new AbstractClientPlayerEntity("Me", 0, 0, 0);
		mc.field_71441_e.players.add(mc.field_71439_g);
	}

	/** One command: player NAME X Y Z, key CODE, type TEXT, click X Y, drag X Y, release X Y, frame. */
	public static void run(String line) {
		String[] a = line.split("\\s+");
		Screen screen = mc.field_71462_r;
		switch (a[0]) {
			case "player":
				mc.field_71441_e.players.add(new AbstractClientPlayerEntity(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
				return;
			case "key":
				// A key goes to the open screen, or else presses the bindings on it; Forge hears of it either way.
				int key = Integer.parseInt(a[1]);
				if (screen != null) screen.func_231046_a_(key, 0, 0);
				else for (KeyBinding binding : KeyBinding.REGISTERED) if (binding.key == key) binding.presses++;
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
				return;
			case "type":
				if (screen != null) for (char c : line.substring(5).toCharArray()) screen.func_231042_a_(c, 0);
				return;
			case "frame":
				// Only Post for ALL is sent; Forge also posts Pre and a pair per element type.
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL));
				if (screen != null) screen.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
				return;
			case "click": case "drag": case "release": break;
			default: System.out.println("unknown command: " + line); return;
		}
		// The left button, in GUI pixels; a drag sends the move since the last mouse command.
		int x = Integer.parseInt(a[1]), y = Integer.parseInt(a[2]);
		if (screen != null) {
			if (a[0].equals("click")) screen.func_231044_a_(x, y, 0);
			else if (a[0].equals("drag")) screen.func_231045_a_(x, y, 0, x - mouseX, y - mouseY);
			else screen.func_231048_c_(x, y, 0);
		}
		mouseX = x;
		mouseY = y;
	}
}
