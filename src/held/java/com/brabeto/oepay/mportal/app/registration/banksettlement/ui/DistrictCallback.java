package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class DistrictCallback extends kotlin.e.b.n implements kotlin.e.a.l {
    final ErrorCallback callback;

    @Override
    public Object a(Object o) {
        a((RuleBuilder) o);
        return kotlin.p.a;
    }

    /**
     * Binds the rule to the bank name group and input layout, so a failure marks the bank name
     * field.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.e.b.m.d($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getBankNameViewGroup(callback.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getBankNameTextInputLayout(callback.fragment));
    }

    DistrictCallback(ErrorCallback callback) {
        super(1);
        this.callback = callback;
    }
}
