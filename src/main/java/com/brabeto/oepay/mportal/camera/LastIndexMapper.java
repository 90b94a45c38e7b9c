/*
 * Picks the last value of an offered integer range, e.g. 100 for 1..100, and is used to choose
 * JPEG quality.
 */
package com.brabeto.oepay.mportal.camera;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class LastIndexMapper implements Function1<IntRange, Integer> {
   @Override
   public Integer invoke(IntRange range) {
      return range.getLast();
   }

   LastIndexMapper() {
   }
}
