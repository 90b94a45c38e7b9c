package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BrExpiryRuleBuilder extends kotlin.e.b.n implements kotlin.e.a.l {
    final BrExpiryClickListener listener;

    @Override
    public Object a(Object o) {
        a((RuleBuilder) o);
        return kotlin.p.a;
    }

    /**
     * Shares the account group highlight with the bank code and number rules, but reports on the
     * branch code layout.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.e.b.m.d($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(listener.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountBranchCodeTextInputLayout(listener.fragment));
    }

    BrExpiryRuleBuilder(BrExpiryClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
