package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class DatePickerCallbackWrapper extends kotlin.e.b.n implements kotlin.e.a.l {
    final RegistrationBankFragment fragment;

    @Override
    public Object a(Object o) {
        a((RuleRegistry) o);
        return kotlin.p.a;
    }

    /**
     * Registers one TmMode rule; PageDisplayState decides which views of the fragment that rule
     * marks.
     */
    public final void a(RuleRegistry $receiver) {
        kotlin.e.b.m.d($receiver, "$receiver");
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new PageDisplayState(this));
    }

    DatePickerCallbackWrapper(RegistrationBankFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
