package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class AutoSettlementSettingsFragment extends kotlin.e.b.n implements kotlin.e.a.l {
    final RegisterErrorCallback callback;

    @Override
    public Object a(Object o) {
        a((RuleBuilder) o);
        return kotlin.p.a;
    }

    /**
     * Highlights the shared account group, but the error text appears only on the bank code input
     * layout.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.e.b.m.d($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(callback.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountBankCodeTextInputLayout(callback.fragment));
    }

    AutoSettlementSettingsFragment(RegisterErrorCallback callback) {
        super(1);
        this.callback = callback;
    }
}
