// Stand-in for Minecraft's player: a name and the offline UUID made from it.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity extends Entity {
	private final String name;

	public PlayerEntity(String name, double x, double y, double z) {
		super(x, y, z);
		this.name = name;
	}

	public ITextComponent func_200200_C_() { return new StringTextComponent(name); }
	public UUID func_110124_au() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
}
