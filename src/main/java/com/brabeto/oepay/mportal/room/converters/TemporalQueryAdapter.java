/*
 * Lets any Kotlin Function1 act as a threeten TemporalQuery: queryFrom passes the temporal
 * straight to the function and returns its untyped result.
 */
package com.brabeto.oepay.mportal.room.converters;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class TemporalQueryAdapter implements TemporalQuery {
  private final Function1 function;

  public TemporalQueryAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object queryFrom(TemporalAccessor temporal) {
    return this.function.invoke(temporal);
  }
}
