/*
 * Reports whether the view model's readyFlag holds exactly true, with null and false both giving
 * false. PaymentReadyState checks the same value first.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReadyFlagState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   ReadyFlagState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return isReadyFlag();
   }

   public final boolean isReadyFlag() {
      return Intrinsics.areEqual(this.viewModel.getReadyFlag().getValue(), true);
   }
}
