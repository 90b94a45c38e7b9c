/*
 * Fills a validation rule builder with the contact-name view group and text input layout of the
 * merchant profile review fragment, reached through setup.owner.owner.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ContactNameRuleBuilderLambda extends Lambda implements l {
   final ContactNameListenerSetup setup;

   @Override
   public Object a(Object input) {
      // Casts the untyped input to RuleBuilder, so a value of any other type throws
      // ClassCastException.
      this.configure((RuleBuilder)input);
      return Unit.INSTANCE;
   }

   public final void configure(RuleBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$receiver");
      // Both views come from the same fragment instance, read fresh on each call.
      builder.setHighlightViewGroup(MerchantProfileReviewFragment.getContactNameViewGroup(this.setup.owner.owner));
      builder.setTextInputLayout(MerchantProfileReviewFragment.getContactNameTextInputLayout(this.setup.owner.owner));
   }

   ContactNameRuleBuilderLambda(ContactNameListenerSetup setup) {
      super(1);
      this.setup = setup;
   }
}
