package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Rule for the contact name field on the merchant profile review screen. It reaches the fragment
 * through setup.owner.owner.
 */
final class ContactNameRuleBuilderLambda extends n implements l {
   final ContactNameListenerSetup setup;

   @Override
   public Object a(Object input) {
      this.configure((RuleBuilder)input);
      return p.a;
   }

   public final void configure(RuleBuilder builder) {
      m.d(builder, "$receiver");
      builder.setHighlightViewGroup(MerchantProfileReviewFragment.getContactNameViewGroup(this.setup.owner.owner));
      // No error text is set, so the layout's existing error handling applies.
      builder.setTextInputLayout(MerchantProfileReviewFragment.getContactNameTextInputLayout(this.setup.owner.owner));
   }

   ContactNameRuleBuilderLambda(ContactNameListenerSetup setup) {
      super(1);
      this.setup = setup;
   }
}
