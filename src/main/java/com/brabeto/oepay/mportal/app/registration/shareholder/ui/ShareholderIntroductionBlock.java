/*
 * Validation-rule configuration block. Given a RuleBuilder, it sets the view group to highlight
 * and the text input layout to the English given-name field of the RegistrationShareholderFragment
 * reached through the owning ShareholderEventBinder.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Attaches the owning fragment's view group and text input layout to a validation rule. */
final class ShareholderIntroductionBlock extends Lambda implements Function1 {
  ShareholderIntroductionBlock(ShareholderEventBinder owner) {
    // Arity 1, because the block takes exactly one argument: the RuleBuilder being configured.
    super(1);
    this.owner = owner;
  }

    @Override
    public Object invoke(Object receiver) {
        // The generic entry point casts its argument to RuleBuilder, so any other type throws
        // ClassCastException; it then returns Unit.
        configure((RuleBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationShareholderFragment.getGivenNameEnglishViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(RegistrationShareholderFragment.getGivenNameEnglishTextInputLayout(this.owner.owner));
    }

    final ShareholderEventBinder owner;
}
