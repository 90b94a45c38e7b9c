/*
 * Reports whether a MerchantProfileFormViewModel's merchant category is SME.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmeCategoryEnabledProvider extends Lambda implements Function0 {
   final MerchantProfileFormViewModel viewModel;

   @Override
   public Object invoke() {
      return this.evaluate();
   }

   public final boolean evaluate() {
      boolean isSme;
      // Only an exact SME match gives true; any other category, or no value at all, gives false.
      if ((MerchantCategory) this.viewModel.getMerchantCategory().a() == MerchantCategory.SME) {
         isSme = true;
      } else {
         isSme = false;
      }

      return isSme;
   }

   SmeCategoryEnabledProvider(MerchantProfileFormViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
