/*
 * Sets a RuleBuilder's highlight view group and text input layout to the taxi driver English name
 * views of the registrar's owner fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TaxiDriverNameEnglishRuleBinder extends Lambda implements Function1 {
   final ProfileActionsRegistrar registrar;

   /**
    * Casts the Object to RuleBuilder and returns Unit.INSTANCE. Any other argument type throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object builder) {
      this.configure((RuleBuilder) builder);
      return Unit.INSTANCE;
   }

   public final void configure(RuleBuilder builder) {
      builder.setHighlightViewGroup(MerchantDetailFragment.getTaxiDriverNameEnglishViewGroup(this.registrar.owner));
      builder.setTextInputLayout(MerchantDetailFragment.getTaxiDriverNameEnglishTextInputLayout(this.registrar.owner));
   }

   TaxiDriverNameEnglishRuleBinder(ProfileActionsRegistrar registrar) {
      super(1);
      this.registrar = registrar;
   }
}
