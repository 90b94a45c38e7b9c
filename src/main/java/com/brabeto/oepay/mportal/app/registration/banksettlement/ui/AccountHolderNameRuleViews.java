/*
 * Rule-builder callback that AccountHolderNameRule passes to addRule; it reaches the fragment
 * through that rule's field. The raw Function1 signature makes invoke cast its argument, so
 * anything other than a RuleBuilder throws ClassCastException, and invoke always returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class AccountHolderNameRuleViews extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AccountHolderNameRule rule;

    @Override
    public Object invoke(Object o) {
        a((RuleBuilder) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Binds the rule to the account holder name group and input layout, so its highlight and error
     * text land on that field.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The holder name has a view group of its own, unlike the three account fields, which
        // share one.
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountHolderNameViewGroup(rule.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountHolderNameTextInputLayout(rule.fragment));
    }

    AccountHolderNameRuleViews(AccountHolderNameRule rule) {
        super(1);
        this.rule = rule;
    }
}
