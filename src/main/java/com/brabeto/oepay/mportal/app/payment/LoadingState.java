/*
 * Reports whether the view model is loading: true only when its loading value is exactly true, so
 * a null value reads as not loading.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   LoadingState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return isLoading();
   }

   public final boolean isLoading() {
      return Intrinsics.areEqual(this.viewModel.getLoading().getValue(), true);
   }
}
