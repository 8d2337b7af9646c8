// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import java.util.Objects;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public final double x, y, z;

	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Unlike Minecraft, 0.0 equals -0.0 here.
	 */
	@Override public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }
	@Override public int hashCode() { return Objects.hash(x, y, z); }
}
