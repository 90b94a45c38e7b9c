/*
 * Decides whether submitting is enabled: true only when cardPaymentEnabled is exactly false and
 * loading is not exactly true.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubmitEnabledState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   SubmitEnabledState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return isSubmitEnabled();
   }

   public final boolean isSubmitEnabled() {
      // A null cardPaymentEnabled gives false, while a null loading counts as not loading.
      return Intrinsics.areEqual(this.viewModel.getCardPaymentEnabled().getValue(), false) ? !Intrinsics.areEqual(this.viewModel.getLoading().getValue(), true) : false;
   }
}
