package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Registers the auth code highlight rules of the verify-new-mobile fragment for both EDD modes:
 * TmModeHighlightLambda for TmMode and ExtraModeHighlightLambda for ExtraMode.
 */
final class MobileRuleRegistryLambda extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
   final UpdateContactInfoVerifyNewMobileFragment owner;

   @Override
   public Unit invoke(RuleRegistry input) {
      this.configure(input);
      return Unit.INSTANCE;
   }

   public final void configure(RuleRegistry registry) {
      Intrinsics.checkNotNullParameter(registry, "$receiver");
      // Both rules get this lambda and read the fragment through its owner field when they run.
      registry.addRule(EddModeType.TmMode.INSTANCE, new TmModeHighlightLambda(this));
      registry.addRule(EddModeType.ExtraMode.INSTANCE, new ExtraModeHighlightLambda(this));
   }

   MobileRuleRegistryLambda(UpdateContactInfoVerifyNewMobileFragment owner) {
      super(1);
      this.owner = owner;
   }
}
