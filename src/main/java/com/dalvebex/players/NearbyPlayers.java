package com.dalvebex.players;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

@Mod("nearbyplayers")
public class NearbyPlayers {
	public static KeyBinding keySettings = new KeyBinding("key.settings", GLFW.GLFW_KEY_Y, "key.categories.nearbyplayers");
	public static KeyBinding keyToggle = new KeyBinding("key.toggle", GLFW.GLFW_KEY_I, "key.categories.nearbyplayers");

	public NearbyPlayers() {
		// Runs in the constructor so the statics hold the file's values before any subscribed
		// handler reads them.
		ModConfig.load(); // Загрузка конфига при создании мода
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setupClient);
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(new HudRenderer());
	}

	private void setupClient(FMLClientSetupEvent event) {
		ClientRegistry.registerKeyBinding(keySettings);
		ClientRegistry.registerKeyBinding(keyToggle);
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// The two checks are independent, so both actions can run in the same event.
		if (keySettings.func_151468_f()) Minecraft.func_71410_x().func_147108_a(new GuiHudConfig());
		
		if (keyToggle.func_151468_f()) {
			ModConfig.enabled = !ModConfig.enabled;
			// Saved at once, unlike screen edits, which wait for Done.
			ModConfig.save();
		}
	}
}
