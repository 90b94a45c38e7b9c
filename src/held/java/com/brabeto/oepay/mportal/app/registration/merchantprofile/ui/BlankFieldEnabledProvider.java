/*
 * Decides whether a field bound to this provider stays enabled on a MerchantProfileFormViewModel,
 * reading the view model's error list and page mode afresh on every invoke.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BlankFieldEnabledProvider extends Lambda implements Function0 {
   final MerchantProfileFormViewModel viewModel;

   @Override
   public Object invoke() {
      return this.evaluate();
   }

   /**
    * Gives true when the error list holds this provider's key or the page mode is anything but
    * LastPage, null included; gives false only on LastPage when the key is absent or there is no
    * list.
    */
   public final boolean evaluate() {
      List errorFields = (List) this.viewModel.getErrorFields().a();
      boolean enabled;
      if (errorFields != null && errorFields.contains("")) {
         enabled = true;
      } else if (!Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().a(), PageMode.LastPage.INSTANCE)) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   BlankFieldEnabledProvider(MerchantProfileFormViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
