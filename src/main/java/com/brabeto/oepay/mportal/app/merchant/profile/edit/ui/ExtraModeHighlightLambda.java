package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * ExtraMode rule configuration for the verify-new-mobile screen: the builder highlights the auth
 * code view group of the fragment reached through owner.owner.
 */
final class ExtraModeHighlightLambda extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
   final MobileRuleRegistryLambda owner;

   @Override
   public Unit invoke(RuleBuilder input) {
      this.configure(input);
      return Unit.INSTANCE;
   }

   public final void configure(RuleBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$receiver");
      // Only the highlight group is set; no text input layout or error text is given.
      builder.setHighlightViewGroup(this.owner.owner.getAuthCodeViewGroup());
   }

   ExtraModeHighlightLambda(MobileRuleRegistryLambda owner) {
      super(1);
      this.owner = owner;
   }
}
