package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class PageDisplayState extends kotlin.e.b.n implements kotlin.e.a.l {
    final DatePickerCallbackWrapper wrapper;

    @Override
    public Object a(Object o) {
        a((RuleBuilder) o);
        return kotlin.p.a;
    }

    /**
     * Binds the rule to the account holder name group and input layout, so its highlight and error
     * text land on that field.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.e.b.m.d($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountHolderNameViewGroup(wrapper.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountHolderNameTextInputLayout(wrapper.fragment));
    }

    PageDisplayState(DatePickerCallbackWrapper wrapper) {
        super(1);
        this.wrapper = wrapper;
    }
}
