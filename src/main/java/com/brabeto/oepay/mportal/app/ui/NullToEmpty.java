/*
 * Wraps a String in Success and replaces null with "", so optional text can feed observers that
 * take a converter without ever producing a Failure.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NullToEmpty extends Lambda<ApiResult.Success<? extends String>>
      implements Function1<String, ApiResult.Success<? extends String>> {
   public static final NullToEmpty INSTANCE = new NullToEmpty();

   @Override
   public final ApiResult.Success<String> invoke(String text) {
      String value = text;
      // Any non-null text, including blank text such as "  ", passes through unchanged.
      if(text == null) {
         value = "";
      }

      return new ApiResult.Success<>(value);
   }

   NullToEmpty() {
      super(1);
   }
}
