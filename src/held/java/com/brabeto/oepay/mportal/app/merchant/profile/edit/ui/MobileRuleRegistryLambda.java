package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Registers highlight rules for the auth code field, one for each EDD mode.
 */
final class MobileRuleRegistryLambda extends n implements l {
   final UpdateContactInfoVerifyNewMobileFragment owner;

   @Override
   public Object a(Object input) {
      this.configure((RuleRegistry)input);
      return p.a;
   }

   public final void configure(RuleRegistry registry) {
      m.d(registry, "$receiver");
      // Both rules reach the fragment through this object's owner field.
      registry.addRule(EddModeType.TmMode.INSTANCE, new TmModeHighlightLambda(this));
      registry.addRule(EddModeType.ExtraMode.INSTANCE, new ExtraModeHighlightLambda(this));
   }

   MobileRuleRegistryLambda(UpdateContactInfoVerifyNewMobileFragment owner) {
      super(1);
      this.owner = owner;
   }
}
