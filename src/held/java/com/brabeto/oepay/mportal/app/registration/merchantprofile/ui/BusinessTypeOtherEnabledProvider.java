/*
 * Computes the enabled flag for businessTypeOther from a MerchantProfileViewModel, with the same
 * rule as the other field providers in this package.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BusinessTypeOtherEnabledProvider extends Lambda implements Function0 {
   final MerchantProfileViewModel viewModel;

   @Override
   public Object invoke() {
      return this.evaluate();
   }

   /**
    * The result is false only when both hold: the page mode equals LastPage, and the error list is
    * null or lacks businessTypeOther. Every other combination returns true.
    */
   public final boolean evaluate() {
      List errorFields = (List) this.viewModel.getErrorFields().a();
      boolean enabled;
      if (errorFields != null && errorFields.contains("businessTypeOther")) {
         enabled = true;
      } else if (!Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().a(), PageMode.LastPage.INSTANCE)) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   BusinessTypeOtherEnabledProvider(MerchantProfileViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
