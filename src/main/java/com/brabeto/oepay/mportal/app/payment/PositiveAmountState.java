/*
 * Reports whether an amount has been entered: true when the view model's amount is non-null and
 * not equal to BigDecimal.ZERO. For every value it returns the exact opposite of ZeroAmountState.
 */
package com.brabeto.oepay.mportal.app.payment;

import java.math.BigDecimal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositiveAmountState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   PositiveAmountState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return hasPositiveAmount();
   }

   public final boolean hasPositiveAmount() {
      boolean hasAmount;
      if (this.viewModel.getAmount().getValue() != null) {
         hasAmount = true;
      } else {
         hasAmount = false;
      }

      boolean result = false;
      // Example: null gives false, ZERO gives false and 5 gives true.
      if (hasAmount && Intrinsics.areEqual(this.viewModel.getAmount().getValue(), BigDecimal.ZERO) ^ true) {
         result = true;
      }

      return result;
   }
}
