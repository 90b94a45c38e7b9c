/*
 * Yields a flag for legalNameZh from a MerchantProfileFormViewModel, using the same key and the
 * same test as LegalNameZhEnabledProvider, so the two always agree.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LegalNameZhRequiredProvider extends Lambda implements Function0 {
   final MerchantProfileFormViewModel viewModel;

   @Override
   public Object invoke() {
      return this.evaluate();
   }

   /**
    * Returns false only on LastPage when the error list is null or lacks legalNameZh. A null or
    * different page mode returns true.
    */
   public final boolean evaluate() {
      List errorFields = (List) this.viewModel.getErrorFields().a();
      boolean enabled;
      if (errorFields != null && errorFields.contains("legalNameZh")) {
         enabled = true;
      } else if (!Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().a(), PageMode.LastPage.INSTANCE)) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   LegalNameZhRequiredProvider(MerchantProfileFormViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }
}
