// Stand-in for Minecraft's resource location: "namespace:path", the namespace minecraft when none is given.
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	/**
	 * No character check; the real class throws on invalid ones.
	 */
	public ResourceLocation(String location) { this.location = location.contains(":") ? location : "minecraft:" + location; }

	@Override
	public String toString() { return location; }
}
