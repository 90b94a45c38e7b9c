package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

/** Attaches the owning fragment's view group and text input layout to a validation rule. */
final class ShareholderIntroductionBlock extends n implements l {
  ShareholderIntroductionBlock(ShareholderEventBinder owner) {
    super(1);
    this.owner = owner;
  }

    @Override
    public Object a(Object receiver) {
        // The receiver is cast to RuleBuilder, so a receiver of any other type throws
        // ClassCastException.
        configure((RuleBuilder) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Points the rule's highlight and its error display at the English given-name view group and
     * text input layout of the owner's fragment.
     */
    public final void configure(RuleBuilder $receiver) {
        m.d($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationShareholderFragment.access$getGivenNameEnglishViewGroup$p(this.owner.fragment));
        $receiver.setTextInputLayout(RegistrationShareholderFragment.access$getGivenNameEnglishTextInputLayout$p(this.owner.fragment));
    }

    final ShareholderEventBinder owner;
}
