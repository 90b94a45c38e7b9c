/*
 * Registers per-mode rules on a RuleRegistry: ProfileFieldsBinder for UnsupportedMode and
 * ProfileFieldsBinderTwo for ExtraMode. Both receive this registrar, so they can reach its
 * fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsRuleRegistrar extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
   final MerchantDetailFragment fragment;

   @Override
   public Unit invoke(RuleRegistry registry) {
      this.configure(registry);
      return Unit.INSTANCE;
   }

   /**
    * Exactly two rules are added on each call, and none for TmMode. Calling it twice registers
    * both again.
    */
   public final void configure(RuleRegistry registry) {
      registry.addRule(EddModeType.UnsupportedMode.INSTANCE, new ProfileFieldsBinder(this));
      registry.addRule(EddModeType.ExtraMode.INSTANCE, new ProfileFieldsBinderTwo(this));
   }

   ProfileFieldsRuleRegistrar(MerchantDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
