// Stand-in for DataFixerUpper's JsonOps: names JSON (gson) as the format a codec reads.
package com.mojang.serialization;

public class JsonOps {
	public static final JsonOps INSTANCE = new JsonOps();

	private JsonOps() {}
}
