/*
 * Reports whether the merchant category held in the view model's shop mode state is anything other
 * than TAXI_DRIVER.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NonTaxiDriverProvider extends Lambda implements Function0 {
   final MerchantProfileViewModel viewModel;

   @Override
   public Object invoke() {
      return this.evaluate();
   }

   public final boolean evaluate() {
      boolean notTaxiDriver;
      // This is a reference comparison, so a missing value counts as not a taxi driver and returns
      // true.
      if ((MerchantCategory) this.viewModel.getShopModeState().a() != MerchantCategory.TAXI_DRIVER) {
         notTaxiDriver = true;
      } else {
         notTaxiDriver = false;
      }

      return notTaxiDriver;
   }

   NonTaxiDriverProvider(MerchantProfileViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
