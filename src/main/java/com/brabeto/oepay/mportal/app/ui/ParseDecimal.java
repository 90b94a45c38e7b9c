/*
 * Parses a decimal string into a BigDecimal wrapped in an ApiResult.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.result.ApiResult;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ParseDecimal extends Lambda<ApiResult<? extends BigDecimal>>
      implements Function1<String, ApiResult<? extends BigDecimal>> {
   public static final ParseDecimal INSTANCE = new ParseDecimal();

   @Override
   public final ApiResult<BigDecimal> invoke(String text) {
      ApiResult result;
      try {
         // The text must use plain BigDecimal syntax: "1.50" parses with scale 2, while "1,50", "
         // 1" and null all throw and become Failure.
         result = new ApiResult.Success<>(new BigDecimal(text));
      } catch (Exception e) {
         result = new ApiResult.Failure(null, 1, null);
      }

      return result;
   }

   ParseDecimal() {
      super(1);
   }
}
