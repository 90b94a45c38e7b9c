package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BrNotApplicableListener extends kotlin.e.b.n implements kotlin.e.a.l {
    final UploadBankStatementCallback callback;

    @Override
    public Object a(Object o) {
        a((RuleBuilder) o);
        return kotlin.p.a;
    }

    /**
     * Third rule on the shared account group; its error text goes to the account number input
     * layout.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.e.b.m.d($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(callback.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountNumberTextInputLayout(callback.fragment));
    }

    BrNotApplicableListener(UploadBankStatementCallback callback) {
        super(1);
        this.callback = callback;
    }
}
