// Stand-in for Minecraft's client-side player: with no skin server, its skin is the default one.
package net.minecraft.client.entity.player;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(String name, double x, double y, double z) { super(name, x, y, z); }

	public ResourceLocation func_110306_p() { return DefaultPlayerSkin.func_177334_a(func_110124_au()); }
}
