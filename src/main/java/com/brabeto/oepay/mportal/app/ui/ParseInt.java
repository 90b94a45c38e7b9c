/*
 * Parses a string to an Integer and yields Failure for bad input instead of throwing.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class ParseInt extends Lambda<ApiResult<? extends Integer>>
      implements Function1<String, ApiResult<? extends Integer>> {
   public static final ParseInt INSTANCE = new ParseInt();

   @Override
   public final ApiResult<Integer> invoke(String text) {
      Integer number;
      if(text != null) {
         // toIntOrNull returns null for text that is not a number and for overflow, so "12a" and
         // "2147483648" both fail, while "-12" gives -12.
         number = StringsKt.toIntOrNull(text);
      } else {
         number = null;
      }

      ApiResult result;
      // Null input and unparsable text both end in the same Failure.
      if(number == null) {
         result = new ApiResult.Failure(null, 1, null);
      } else {
         result = new ApiResult.Success<>(number);
      }

      return result;
   }

   ParseInt() {
      super(1);
   }
}
