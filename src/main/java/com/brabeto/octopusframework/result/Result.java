/*
 * Two-case result. Success carries data that must not be null; Failure carries a ResultError that
 * may be null.
 */
package com.brabeto.octopusframework.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
  private Result() {}

  public Result(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Success<T> extends Result<T> {
    private final T data;

    public final T getData() { return this.data; }

    public Success(T data) {
      super(null);Intrinsics.checkNotNullParameter(data, "data");this.data = data;
    }
  }

  public static final class Failure<T> extends Result<T>
  {
    private final ResultError error;

    public final ResultError getError() { return this.error; } public Failure(ResultError error) { super(null); this.error = error; }



    public Failure(ResultError error, int mask, DefaultConstructorMarker marker)
    {
      // Bit 0 of mask picks the default: Failure(e, 1, null) stores null even when e is given,
      // while Failure(e, 0, null) stores e.
      this((mask & 0x1) != 0 ? null : error);
    }

    public Failure()
    {
      this(null, 1, null);
    }
  }
}
