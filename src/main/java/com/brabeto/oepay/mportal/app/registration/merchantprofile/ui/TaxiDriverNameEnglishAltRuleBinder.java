/*
 * Points a RuleBuilder at the taxi driver English name view group and text input layout, taken
 * from the registrar's owner fragment when configure runs.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TaxiDriverNameEnglishAltRuleBinder extends Lambda implements Function1 {
   final ProfileActionsRegistrar registrar;

   @Override
   public Object invoke(Object builder) {
      this.configure((RuleBuilder) builder);
      return Unit.INSTANCE;
   }

   /**
    * Sets the same two views as TaxiDriverNameEnglishRuleBinder. A builder that is not a
    * RuleBuilder fails in invoke's cast.
    */
   public final void configure(RuleBuilder builder) {
      builder.setHighlightViewGroup(MerchantDetailFragment.getTaxiDriverNameEnglishViewGroup(this.registrar.owner));
      builder.setTextInputLayout(MerchantDetailFragment.getTaxiDriverNameEnglishTextInputLayout(this.registrar.owner));
   }

   TaxiDriverNameEnglishAltRuleBinder(ProfileActionsRegistrar registrar) {
      super(1);
      this.registrar = registrar;
   }
}
