/*
 * Holds the HUD settings as static fields shared by the renderer, the config screen and the key
 * handler, and stores them as pretty-printed JSON through Gson. save snapshots the current statics
 * through Data's field initialisers. load copies a parsed Data back, and keeps the current values
 * when the file is missing or cannot be read.
 */
package com.dalvebex.players;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;

import net.minecraft.client.Minecraft;

public class ModConfig {
	public static boolean enabled = true;
	public static float relX = 0.05f, relY = 0.05f;
	public static int maxPlayers = 3; // Базовый лимит
	public static float hudScale = 1.0f;
	public static ElementOrder currentOrder = ElementOrder.HEAD_NICK_DIST;

	public enum ElementOrder {
		HEAD_NICK_DIST, HEAD_DIST_NICK, NICK_HEAD_DIST, NICK_DIST_HEAD, DIST_NICK_HEAD, DIST_HEAD_NICK;
		/**
		 * Cycles through the six orders, wrapping from DIST_HEAD_NICK back to HEAD_NICK_DIST.
		 */
		public ElementOrder next() { return values()[(this.ordinal() + 1) % values().length]; }
		public String getLangKey() { return "order." + this.name(); }
	}

	private static final File FILE = new File(Minecraft.func_71410_x().field_71412_D, "config/nearbyplayers.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public static void load() {
		if (!FILE.exists()) return;
		try (Reader r = new FileReader(FILE)) {
			// Fields absent from the JSON keep Data's initialisers, which are the current statics,
			// so a partial file changes only what it names.
			Data d = GSON.fromJson(r, Data.class);
			if (d != null) {
				enabled = d.enabled; relX = d.relX; relY = d.relY; 
				maxPlayers = d.maxPlayers; hudScale = d.hudScale;
				currentOrder = d.currentOrder;
			}
		} catch (Exception ignored) {}
	}

	public static void save() {
		// Any exception, such as a missing config directory, is swallowed, so the settings are
		// just not written.
		try (Writer w = new FileWriter(FILE)) { GSON.toJson(new Data(), w); } catch (Exception ignored) {}
	}

	private static class Data {
		/**
		 * The initialisers copy the live statics, so new Data() in save captures their values at
		 * that moment.
		 */
		boolean enabled = ModConfig.enabled; float relX = ModConfig.relX, relY = ModConfig.relY;
		int maxPlayers = ModConfig.maxPlayers; float hudScale = ModConfig.hudScale;
		ElementOrder currentOrder = ModConfig.currentOrder;
	}
}
