package com.brabeto.oepay.mportal.room.converters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.TemporalAccessor;

/**
 * Wraps OffsetDateTime.from as a Function1 so it can serve as the TemporalQueryAdapter used in
 * parsing. invoke casts its argument to TemporalAccessor, so any other type throws
 * ClassCastException. getOwner, getName and getSignature describe that method to Kotlin
 * reflection.
 */
final class OffsetDateTimeFromTemporal extends FunctionReference implements Function1 {
  public static final OffsetDateTimeFromTemporal INSTANCE = new OffsetDateTimeFromTemporal();

  OffsetDateTimeFromTemporal() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    return OffsetDateTime.from((TemporalAccessor) p1);
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(OffsetDateTime.class);
  }

  @Override
  public final String getName() {
    return "from";
  }

  @Override
  public final String getSignature() {
    return "from(Lorg/threeten/bp/temporal/TemporalAccessor;)Lorg/threeten/bp/OffsetDateTime;";
  }
}
