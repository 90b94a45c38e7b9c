/*
 * Builds the title text "label: value" from the view model's labelText and valueText, or an empty
 * string when either is null or blank.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class PaymentTitleText extends Lambda<String> implements Function0<String> {
   final AcceptPaymentFragmentViewModel viewModel;

   PaymentTitleText(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final String invoke() {
      // Each value is read once, so the result reflects a single snapshot of the two.
      String label = this.viewModel.getLabelText().getValue();
      String value = this.viewModel.getValueText().getValue();
      boolean defaultBlank = true;
      boolean labelBlank;
      if (label != null && !StringsKt.isBlank(label)) {
         labelBlank = false;
      } else {
         labelBlank = true;
      }

      // Starts as blank, so a blank label skips the value check entirely.
      boolean anyBlank = defaultBlank;
      if (!labelBlank) {
         if (value != null && !StringsKt.isBlank(value)) {
            anyBlank = false;
         } else {
            anyBlank = true;
         }
      }

      StringBuilder builder;
      // Example: label "Total" and value "12.50" give "Total: 12.50", while a value of "  " gives
      // "".
      if (anyBlank ^ true) {
         builder = new StringBuilder();
         builder.append(label);
         builder.append(": ");
         builder.append(value);
         value = builder.toString();
      } else {
         value = "";
      }

      return value;
   }
}
