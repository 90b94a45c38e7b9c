/*
 * Builder callback for the bank code rule: given a RuleBuilder, it sets the highlight group and
 * the input layout from the fragment held by BankCodeRule, both read through the fragment's static
 * accessors. Because invoke has a raw signature, it casts the argument and throws
 * ClassCastException for anything else.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BankCodeRuleViews extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final BankCodeRule rule;

    @Override
    public Object invoke(Object o) {
        a((RuleBuilder) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Highlights the shared account group, but the error text appears only on the bank code input
     * layout.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(rule.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountBankCodeTextInputLayout(rule.fragment));
    }

    BankCodeRuleViews(BankCodeRule rule) {
        super(1);
        this.rule = rule;
    }
}
