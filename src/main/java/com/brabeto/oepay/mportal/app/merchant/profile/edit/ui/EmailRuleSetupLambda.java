package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Registers the email rules of NewEmailInputFragment in a RuleRegistry, one per EDD mode:
 * EmailValidationLambda for TmMode and EmailRuleBuilderLambda for ExtraMode.
 */
final class EmailRuleSetupLambda extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
   final NewEmailInputFragment fragment;

   @Override
   public Unit invoke(RuleRegistry input) {
      this.configure(input);
      return Unit.INSTANCE;
   }

   public final void configure(RuleRegistry registry) {
      Intrinsics.checkNotNullParameter(registry, "$receiver");
      // The mode and rule locals are reused for both registrations; each rule gets this lambda so
      // it can reach the fragment when it runs.
      EddModeType mode = EddModeType.TmMode.INSTANCE;
      Function1 rule = new EmailValidationLambda(this);
      registry.addRule(mode, rule);
      mode = EddModeType.ExtraMode.INSTANCE;
      rule = new EmailRuleBuilderLambda(this);
      registry.addRule(mode, rule);
   }

   EmailRuleSetupLambda(NewEmailInputFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
