// Stand-in for DataFixerUpper's RecordCodecBuilder: reads a record from a JSON object, field by field.
package com.mojang.serialization.codecs;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

public class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;

	public RecordCodecBuilder(MapCodec<F> codec) { this.codec = codec; }
	/**
	 * Only JSON input is read here, unlike DataFixerUpper, whose codecs work with any DynamicOps.
	 */
	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { MapCodec<O> codec = builder.apply(new Instance<>()); return (ops, json) -> json.isJsonObject() ? codec.decode(ops, json.getAsJsonObject()) : DataResult.error("Not a JSON object: " + json); }

	public static class Instance<O> {
		/**
		 * Only a five-field group exists here; DataFixerUpper offers group for one to sixteen
		 * fields.
		 */
		public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5) { return new P5<>(List.of(t1, t2, t3, t4, t5)); }
	}

	public interface Function5<T1, T2, T3, T4, T5, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5); }

	public record P5<O, T1, T2, T3, T4, T5>(List<RecordCodecBuilder<O, ?>> fields) {
		@SuppressWarnings("unchecked")
		public MapCodec<O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> function) {
			return (ops, input) -> {
				List<DataResult<?>> results = fields.stream().<DataResult<?>>map(field -> field.codec.decode(ops, input)).toList();
				Optional<String> error = results.stream().flatMap(result -> result.error().stream()).reduce((a, b) -> a + "; " + b);
				if (error.isPresent()) return DataResult.error(error.get());
				Object[] v = results.stream().map(result -> result.result().get()).toArray();
				return DataResult.success(function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
			};
		}
	}
}
