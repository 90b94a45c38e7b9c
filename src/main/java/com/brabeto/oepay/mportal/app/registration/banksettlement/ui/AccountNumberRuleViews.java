/*
 * Receives a RuleBuilder from the rule registry and points it at two views of the fragment held by
 * the owning AccountNumberRule, read through static accessors. The untyped invoke casts its
 * argument, so anything other than a RuleBuilder throws ClassCastException.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class AccountNumberRuleViews extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AccountNumberRule rule;

    @Override
    public Object invoke(Object o) {
        a((RuleBuilder) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Third rule on the shared account group; its error text goes to the account number input
     * layout.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // BankCodeRuleViews and BranchCodeRuleViews set this same group.
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(rule.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountNumberTextInputLayout(rule.fragment));
    }

    AccountNumberRuleViews(AccountNumberRule rule) {
        super(1);
        this.rule = rule;
    }
}
