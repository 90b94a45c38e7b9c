/*
 * Configures a RuleBuilder for the bank name rule using the fragment that BankNameRule holds. The
 * bank name has its own view group, so its highlight stays apart from the account fields. The
 * untyped invoke casts to RuleBuilder and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BankNameRuleViews extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final BankNameRule rule;

    @Override
    public Object invoke(Object o) {
        a((RuleBuilder) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Binds the rule to the bank name group and input layout, so a failure marks the bank name
     * field.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getBankNameViewGroup(rule.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getBankNameTextInputLayout(rule.fragment));
    }

    BankNameRuleViews(BankNameRule rule) {
        super(1);
        this.rule = rule;
    }
}
