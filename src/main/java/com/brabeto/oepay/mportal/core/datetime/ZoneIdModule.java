/*
 * Provides a fixed +08:00 ZoneOffset as the app's ZoneId; because it is a plain offset, it never
 * shifts for daylight saving.
 */
package com.brabeto.oepay.mportal.core.datetime;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public final class ZoneIdModule {
   public final ZoneId provideZoneId() {
      ZoneOffset offset = ZoneOffset.ofHours(8);
      Intrinsics.checkExpressionValueIsNotNull(offset, "ZoneOffset.ofHours(8)");
      return offset;
   }
}
