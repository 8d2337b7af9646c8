// Stand-in for DataFixerUpper's DataResult: a decoded value or an error message.
package com.mojang.serialization;

import java.util.Optional;

public class DataResult<R> {
	private final Optional<R> result;
	private final Optional<String> error;

	private DataResult(R result, String error) { this.result = Optional.ofNullable(result); this.error = Optional.ofNullable(error); }
	public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
	public static <R> DataResult<R> error(String message) { return new DataResult<>(null, message); }
	public Optional<R> result() { return result; }
	public Optional<String> error() { return error; }
}
