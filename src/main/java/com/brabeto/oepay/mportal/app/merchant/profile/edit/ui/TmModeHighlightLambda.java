package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * TmMode rule configuration for the verify-new-mobile screen, set up like the ExtraMode one: the
 * builder highlights the auth code view group of the fragment reached through owner.owner.
 */
final class TmModeHighlightLambda extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
   final MobileRuleRegistryLambda owner;

   @Override
   public Unit invoke(RuleBuilder input) {
      this.configure(input);
      return Unit.INSTANCE;
   }

   public final void configure(RuleBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$receiver");
      // No text input layout or error text is set, only the highlight group.
      builder.setHighlightViewGroup(this.owner.owner.getAuthCodeViewGroup());
   }

   TmModeHighlightLambda(MobileRuleRegistryLambda owner) {
      super(1);
      this.owner = owner;
   }
}
