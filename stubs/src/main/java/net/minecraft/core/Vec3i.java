// Stand-in for Minecraft's Vec3i: three whole-number coordinates.
package net.minecraft.core;

import java.util.Objects;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class Vec3i {
	public static final Vec3i f_123288_ = new Vec3i(0, 0, 0);
	private final int x, y, z;

	public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static Codec<Vec3i> m_194650_(int maxOffset) {
		return (ops, json) -> {
			JsonArray a = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
			if (a.size() != 3 || !a.asList().stream().allMatch(e -> e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == e.getAsInt())) return DataResult.error("Not a list of 3 ints: " + json);
			Vec3i v = new Vec3i(a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt());
			return Math.max(Math.abs(v.x), Math.max(Math.abs(v.y), Math.abs(v.z))) > maxOffset ? DataResult.error("Position out of range, expected at most " + maxOffset + ": " + json) : DataResult.success(v);
		};
	}
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	@Override public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }
	@Override public int hashCode() { return Objects.hash(x, y, z); }
	/**
	 * Prints "x y z" here; Minecraft's prints the class name and named fields, such as Vec3i{x=1,
	 * y=2, z=3}.
	 */
	@Override public String toString() { return x + " " + y + " " + z; }
}
