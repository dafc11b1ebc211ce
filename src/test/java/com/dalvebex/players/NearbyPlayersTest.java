/*
 * Runs the mod inside the stub host and checks what it prints and saves. start loads the mod once
 * into a temporary game folder, and reset restores the static ModConfig values, the screen, the
 * world's players and the config file before each test, because one Minecraft instance and one
 * config are shared by every test. run feeds host commands and returns their printed lines, and
 * the tests compare those lines to check HUD and screen drawing.
 */
package com.dalvebex.players;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NearbyPlayersTest {
	@ClassRule public static TemporaryFolder gameDir = new TemporaryFolder();
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static File file;

	@BeforeClass
	public static void start() throws Exception {
		// Fixes the locale so that String.format and number text print the same on every machine.
		Locale.setDefault(Locale.ROOT);
		Main.start(gameDir.getRoot());
		file = new File(gameDir.getRoot(), "config/nearbyplayers.json");
	}

	@Before
	public void reset() {
		// Closing through the screen's own method means each test starts with no screen open.
		if (mc.field_71462_r != null) mc.field_71462_r.func_231175_as__();
		// Keeps only the local player that start placed at the origin, so every distance is
		// measured from 0,0,0.
		mc.field_71441_e.players.removeIf(p -> p != mc.field_71439_g);
		file.delete();
		ModConfig.enabled = true;
		ModConfig.relX = ModConfig.relY = 0.05f;
		ModConfig.maxPlayers = 3;
		ModConfig.hudScale = 1.0f;
		ModConfig.currentOrder = ModConfig.ElementOrder.HEAD_NICK_DIST;
	}

	/** Runs host commands and returns what they print. */
	private static String run(String... commands) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// The finally block restores System.out even when a command throws.
		System.setOut(new PrintStream(out, true));
		try {
			for (String c : commands) Main.run(c);
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	public void toggleKeySavesAtOnceAndSettingsKeyOpensScreen() throws Exception {
		// No screen is open, so the key counts a press on any binding with that code, and a
		// KeyInputEvent follows. The file is read straight after that one command.
		run("key 73");
		assertTrue(new String(Files.readAllBytes(file.toPath())).contains("\"enabled\": false"));
		run("key 73");
		assertTrue(new String(Files.readAllBytes(file.toPath())).contains("\"enabled\": true"));
		run("key 89");
		assertTrue(mc.field_71462_r instanceof GuiHudConfig);
		assertTrue(mc.field_195559_v.repeatEvents);
	}

	@Test
	public void configLoadReadsWhatSaveWroteAndKeepsValuesWithoutFileOrContent() throws Exception {
		ModConfig.maxPlayers = 7;
		ModConfig.load();
		assertEquals(7, ModConfig.maxPlayers);
		Files.write(file.toPath(), new byte[0]);
		ModConfig.load();
		assertEquals(7, ModConfig.maxPlayers);
		ModConfig.enabled = false;
		ModConfig.relY = 0.5f;
		ModConfig.currentOrder = ModConfig.ElementOrder.DIST_HEAD_NICK;
		ModConfig.save();
		ModConfig.enabled = true;
		// The chained assignment zeroes both fields, so load must bring back 0.5 and the saved 7.
		ModConfig.relY = ModConfig.maxPlayers = 0;
		ModConfig.currentOrder = null;
		ModConfig.load();
		assertEquals(false, ModConfig.enabled);
		assertEquals(0.5f, ModConfig.relY, 0);
		assertEquals(7, ModConfig.maxPlayers);
		assertEquals(ModConfig.ElementOrder.DIST_HEAD_NICK, ModConfig.currentOrder);
	}

	@Test
	public void hudListsNearestPlayersInOrderWithinLimit() {
		ModConfig.maxPlayers = 2;
		ModConfig.hudScale = 2.0f;
		ModConfig.currentOrder = ModConfig.ElementOrder.DIST_NICK_HEAD;
		String skin = "blit minecraft:textures/entity/steve.png uv ";
		// Carl is 1 away, Alexander12 is 5 and Dan is 20, so a limit of 2 keeps the two nearest
		// and counts Dan as 1 more. The HUD starts at 0.05 of 480, which is 24. At scale 2, each
		// element starts after the previous one's width plus 4, doubled: 24 + (24 + 4) * 2 = 80
		// for the name, and 80 + 56 = 136 for Carl's head. Rows are 24 apart.
		assertEquals("text \"1.0m\" at 24.0,13.0\n"
				+ "text \"Carl\" at 80.0,13.0\n"
				+ skin + "8.0,8.0 at 136.0,13.0 to 152.0,29.0\n"
				+ skin + "40.0,8.0 at 136.0,13.0 to 152.0,29.0\n"
				+ "text \"5.0m\" at 24.0,37.0\n"
				+ "text \"Alexand..\" at 80.0,37.0\n"
				+ skin + "8.0,8.0 at 196.0,37.0 to 212.0,53.0\n"
				+ skin + "40.0,8.0 at 196.0,37.0 to 212.0,53.0\n"
				+ "text \"and 1 more\" at 24.0,61.0\n",
				run("player Dan 20 0 0", "player Alexander12 3 0 4", "player Carl 1 0 0", "frame").replace("\r", ""));
	}

	@Test
	public void hudDrawsNothingWhenOffOrWhileSettingsAreOpen() {
		ModConfig.enabled = false;
		assertEquals("", run("player Dan 20 0 0", "frame"));
		ModConfig.enabled = true;
		assertFalse(run("key 89", "frame").contains("Dan"));
	}

	@Test
	public void dragMovesHudWithinScreenAndDoneSavesPositionAsFraction() {
		// Expected values are fractions of the stub's 480 by 270 screen. The drag toward 1000,1000
		// stops 85 and 60 pixels short of the right and bottom edges, and the click at 150 240
		// closes the screen and saves.
		run("key 89", "click 230 140", "key 259", "type 5", "frame", "click 30 20", "drag 40 30", "drag 1000 1000", "release 1000 1000", "click 150 240");
		assertNull(mc.field_71462_r);
		assertFalse(mc.field_195559_v.repeatEvents);
		ModConfig.relX = ModConfig.relY = 0;
		ModConfig.load();
		assertEquals(395f / 480, ModConfig.relX, 1e-6);
		assertEquals(210f / 270, ModConfig.relY, 1e-6);
	}

	@Test
	public void cornerHandleScalesByHundredthPerPixelWithinLimits() {
		// A 50-pixel drag on the corner adds 0.5 to the scale of 1.0. The next two drags stop at
		// 2.5 and 0.5.
		run("key 89", "click 230 140", "key 259", "type 5", "frame", "click 106 72", "drag 156 72");
		assertEquals(1.5f, ModConfig.hudScale, 1e-6);
		run("drag 1000 72");
		assertEquals(2.5f, ModConfig.hudScale, 0);
		run("drag -1000 72");
		assertEquals(0.5f, ModConfig.hudScale, 0);
	}

	@Test
	public void orderButtonCyclesAllOrdersAndWrapsWithItsLabel() {
		run("key 89", "click 240 85");
		assertTrue(run("frame").contains("Order: Head, Distance, Name"));
		// The first click already moved to index 1. Five more clicks reach 2 to 5 and then wrap to
		// 0, the order that reset chose.
		for (int i = 2; i <= 6; i++) {
			run("click 240 85");
			assertEquals(ModConfig.ElementOrder.values()[i % 6], ModConfig.currentOrder);
		}
		assertTrue(run("frame").contains("Order: Head, Name, Distance"));
	}

	@Test
	public void limitFieldTakesOnlyTwoDigitsClampedToOneToFifteen() {
		// 259 is GLFW's backspace. Each typed character is checked on its own, so a and x are
		// refused and 7 stays. Then 70 shows as 15, 0 becomes 1, and 123 is refused, which leaves
		// 12. A field emptied by backspace sets 3 on the closing click.
		run("key 89", "click 230 140", "key 259", "type a7x");
		assertTrue(run("frame").contains("\"7\" at 224"));
		assertTrue(run("type 0", "frame").contains("\"15\" at 224"));
		run("key 259", "key 259", "type 0", "type 23", "click 150 240");
		assertEquals(12, ModConfig.maxPlayers);
		ModConfig.maxPlayers = 7;
		run("key 89", "click 230 140", "key 259", "click 150 240");
		assertEquals(3, ModConfig.maxPlayers);
	}

	@Test
	public void cancelAndEscapeReadTheFileBack() {
		ModConfig.save();
		// Saving first makes the file hold reset's values. Cancel at 260 240, and then the escape
		// key, must each restore the order and scale changed on screen.
		run("key 89", "click 240 85", "click 106 48", "drag 156 48", "release 156 48", "click 260 240");
		assertNull(mc.field_71462_r);
		assertEquals(ModConfig.ElementOrder.HEAD_NICK_DIST, ModConfig.currentOrder);
		assertEquals(1.0f, ModConfig.hudScale, 0);
		run("key 89", "click 240 85", "key 256");
		assertNull(mc.field_71462_r);
		assertFalse(mc.field_195559_v.repeatEvents);
		assertEquals(ModConfig.ElementOrder.HEAD_NICK_DIST, ModConfig.currentOrder);
	}
}
