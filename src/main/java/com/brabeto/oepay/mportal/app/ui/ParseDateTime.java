/*
 * Parses text into a LocalDate with the given formatter, returning Success on a match and Failure
 * on any exception.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.result.ApiResult;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ParseDateTime extends Lambda<ApiResult<? extends org.threeten.bp.LocalDate>>
      implements Function1<String, ApiResult<? extends org.threeten.bp.LocalDate>> {
   @Override
   public final ApiResult<org.threeten.bp.LocalDate> invoke(String text) {
      ApiResult result;
      try {
         // Null text throws inside parse and so becomes Failure too. Text that does not fully
         // match the pattern, including text with trailing characters, also fails.
         result = new ApiResult.Success<>(org.threeten.bp.LocalDate.parse(text, this.formatter));
      } catch (Exception e) {
         result = new ApiResult.Failure(null, 1, null);
      }

      return result;
   }

   final DateTimeFormatter formatter;

   ParseDateTime(DateTimeFormatter formatter) {
      super(1);
      this.formatter = formatter;
   }
}
