/*
 * Formats a LocalDate with the given formatter and returns the text as an ApiResult. A null date
 * yields Success with an empty string rather than Failure.
 */
package com.brabeto.oepay.mportal.app.ui;

import com.brabeto.oepay.mportal.result.ApiResult;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FormatDateTime extends Lambda<ApiResult<? extends String>>
      implements Function1<org.threeten.bp.LocalDate, ApiResult<? extends String>> {
   @Override
   public final ApiResult<String> invoke(org.threeten.bp.LocalDate dateTime) {
      ApiResult result;
      try {
         String text = null;
         if(dateTime != null) {
            text = dateTime.format(this.formatter);
         }

         result = new ApiResult.Success<>(text == null ? "" : text);
      } catch (Exception e) {
         result = new ApiResult.Failure(null, 1, null);
      }

      return result;
   }

   final DateTimeFormatter formatter;

   FormatDateTime(DateTimeFormatter formatter) {
      super(1);
      this.formatter = formatter;
   }
}
