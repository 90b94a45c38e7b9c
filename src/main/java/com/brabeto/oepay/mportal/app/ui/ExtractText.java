/*
 * Maps an Option to its text as an ApiResult, treating missing or empty text as Failure. INSTANCE
 * provides one shared converter with no state.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExtractText extends Lambda<ApiResult<? extends String>>
      implements Function1<Option, ApiResult<? extends String>> {
   public static final ExtractText INSTANCE = new ExtractText();

   @Override
   public final ApiResult<String> invoke(Option option) {
      CharSequence text = null;
      if(option != null) {
         text = option.getValue();
      }

      // The XOR flips the emptiness test, so non-empty text gives 1 and null or "" gives 0. For
      // "ab", 0 ^ 1 = 1, which leads to Success("ab").
      int notEmpty = (text != null && text.length() != 0 ? 0 : 1) ^ 1;

      ApiResult result;
      switch(notEmpty) {
      case 0:
         result = new ApiResult.Failure(null, 1, null);
         break;
      case 1:
         result = new ApiResult.Success<>(text);
         break;
      // This branch cannot be reached, because notEmpty can only be 0 or 1.
      default:
         throw new NoWhenBranchMatchedException();
      }

      return result;
   }

   ExtractText() {
      super(1);
   }
}
