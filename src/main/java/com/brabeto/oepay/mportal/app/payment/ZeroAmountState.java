/*
 * Reports whether no usable amount is set: true when the view model's amount is null or equals
 * BigDecimal.ZERO. It is always the opposite of PositiveAmountState.
 */
package com.brabeto.oepay.mportal.app.payment;

import java.math.BigDecimal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ZeroAmountState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   ZeroAmountState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return hasZeroAmount();
   }

   public final boolean hasZeroAmount() {
      boolean zero;
      if (this.viewModel.getAmount().getValue() == null) {
         zero = true;
      } else {
         zero = false;
      }

      // Only a non-null amount is compared. Example: null gives true, ZERO gives true and 3 gives
      // false.
      if (!zero) {
         zero = Intrinsics.areEqual(this.viewModel.getAmount().getValue(), BigDecimal.ZERO);
      }

      return zero;
   }
}
