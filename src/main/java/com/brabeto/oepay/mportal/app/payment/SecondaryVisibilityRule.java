/*
 * Zero-argument function object, the counterpart of PrimaryVisibilityRule, reading the same three
 * LiveData on each invoke.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondaryVisibilityRule extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   SecondaryVisibilityRule(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   /**
    * Shown while card payment is on (exactly true), the payment is not started yet or stopped, and nothing loads.
    */
   @Override
   public Boolean invoke() {
      // Only the started test differs from PrimaryVisibilityRule, so with card payment on and
      // nothing loading exactly one of the two is true; a null started value counts as not
      // started.
      return Intrinsics.areEqual(this.viewModel.getCardPaymentEnabled().getValue(), true)
            && !Intrinsics.areEqual(this.viewModel.isStarted().getValue(), true)
            && !Intrinsics.areEqual(this.viewModel.getLoading().getValue(), true);
   }
}
