/*
 * Points a RuleBuilder at the correspondence address view group and its third address text input
 * layout, reading both from the fragment held by CiNumberFormBinder.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CorrespondingAddressRuleBinder extends Lambda implements Function1 {
   final CiNumberFormBinder binder;

   @Override
   public Object invoke(Object builder) {
      this.configure((RuleBuilder) builder);
      return Unit.INSTANCE;
   }

   public final void configure(RuleBuilder builder) {
      builder.setHighlightViewGroup(MerchantDetailFragment.getCorrespondenceAddressViewGroup(this.binder.fragment));
      builder.setTextInputLayout(MerchantDetailFragment.getCorrespondenceAddress3TextInputLayout(this.binder.fragment));
   }

   CorrespondingAddressRuleBinder(CiNumberFormBinder binder) {
      super(1);
      this.binder = binder;
   }
}
