/*
 * Converts a BigDecimal to its text inside an ApiResult and maps null to Success("").
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.result.ApiResult;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FormatDecimal extends Lambda<ApiResult<? extends String>>
      implements Function1<BigDecimal, ApiResult<? extends String>> {
   public static final FormatDecimal INSTANCE = new FormatDecimal();

   @Override
   public final ApiResult<String> invoke(BigDecimal value) {
      ApiResult result;
      try {
         String text = null;
         if(value != null) {
            // toString can use exponent notation: new BigDecimal("1E+3") gives "1E+3", not "1000".
            // A value of 1.50 keeps its scale and gives "1.50".
            text = value.toString();
         }

         result = new ApiResult.Success<>(text == null ? "" : text);
      } catch (Exception e) {
         result = new ApiResult.Failure(null, 1, null);
      }

      return result;
   }

   FormatDecimal() {
      super(1);
   }
}
