/*
 * Combines two MerchantProfileViewModel states into one flag that requires both a non-taxi
 * category and an active submit state.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonTaxiDriverSubmitEnabledProvider extends Lambda implements Function0 {
   final MerchantProfileViewModel viewModel;

   @Override
   public Object invoke() {
      return this.evaluate();
   }

   public final boolean evaluate() {
      boolean enabled;
      // Both conditions must hold: a category other than TAXI_DRIVER, where no value also
      // qualifies, and a submit state equal to Boolean true. A null submit state gives false.
      if ((MerchantCategory) this.viewModel.getShopModeState().a() != MerchantCategory.TAXI_DRIVER && Intrinsics.areEqual((Boolean) this.viewModel.getSubmitState().a(), Boolean.valueOf(true))) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   NonTaxiDriverSubmitEnabledProvider(MerchantProfileViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
