/*
 * Points a RuleBuilder at the branch code's views, taken from the fragment held by the owning
 * BranchCodeRule through static accessors. invoke accepts an untyped argument and casts it, so
 * anything other than a RuleBuilder throws ClassCastException, and the result is always Unit.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BranchCodeRuleViews extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final BranchCodeRule rule;

    @Override
    public Object invoke(Object o) {
        a((RuleBuilder) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shares the account group highlight with the bank code and number rules, but reports on the
     * branch code layout.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(rule.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountBranchCodeTextInputLayout(rule.fragment));
    }

    BranchCodeRuleViews(BranchCodeRule rule) {
        super(1);
        this.rule = rule;
    }
}
