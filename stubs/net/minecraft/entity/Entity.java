// Stand-in for Minecraft's entity: a position and the distance between two entities.
package net.minecraft.entity;

public class Entity {
	public final double x, y, z;

	public Entity(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public float func_70032_d(Entity e) {
		double dx = x - e.x, dy = y - e.y, dz = z - e.z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
