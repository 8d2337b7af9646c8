// Stand-in for DataFixerUpper's Codec: reads a value from JSON (gson); no encoding.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
	/**
	 * Numbers are rejected here, while DataFixerUpper's JsonOps reads a nonzero number as true.
	 */
	Codec<Boolean> BOOL = (ops, json) -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean() ? DataResult.success(json.getAsBoolean()) : DataResult.error("Not a boolean: " + json);

	DataResult<A> parse(JsonOps ops, JsonElement input);
	default MapCodec<A> fieldOf(String name) { return (ops, input) -> input.has(name) ? parse(ops, input.get(name)) : DataResult.error("No key " + name + " in " + input); }
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return fieldOf(name).orElse(defaultValue); }
}
