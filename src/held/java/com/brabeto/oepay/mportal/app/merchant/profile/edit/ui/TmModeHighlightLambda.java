package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * TmMode rule for the auth code field. It sets only the highlight group, with no text layout or
 * error text.
 */
final class TmModeHighlightLambda extends n implements l {
   final MobileRuleRegistryLambda owner;

   @Override
   public Object a(Object input) {
      this.configure((RuleBuilder)input);
      return p.a;
   }

   public final void configure(RuleBuilder builder) {
      m.d(builder, "$receiver");
      builder.setHighlightViewGroup(UpdateContactInfoVerifyNewMobileFragment.getAuthCodeViewGroup(this.owner.owner));
   }

   TmModeHighlightLambda(MobileRuleRegistryLambda owner) {
      super(1);
      this.owner = owner;
   }
}
