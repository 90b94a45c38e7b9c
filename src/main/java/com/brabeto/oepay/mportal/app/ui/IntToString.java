/*
 * Renders an Integer as decimal text and never fails, which is why the return type is Success
 * rather than ApiResult.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IntToString extends Lambda<ApiResult.Success<? extends String>>
      implements Function1<Integer, ApiResult.Success<? extends String>> {
   public static final IntToString INSTANCE = new IntToString();

   @Override
   public final ApiResult.Success<String> invoke(Integer number) {
      String text = null;
      if(number != null) {
         // For example, 42 becomes "42" and -7 becomes "-7"; null falls through to "" below.
         text = String.valueOf(number.intValue());
      }

      if(text == null) {
         text = "";
      }

      return new ApiResult.Success<>(text);
   }

   IntToString() {
      super(1);
   }
}
