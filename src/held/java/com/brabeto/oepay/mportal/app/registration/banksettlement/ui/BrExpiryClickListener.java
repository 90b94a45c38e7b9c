package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class BrExpiryClickListener extends kotlin.e.b.n implements kotlin.e.a.l {
    final RegistrationBankFragment fragment;

    @Override
    public Object a(Object o) {
        a((RuleRegistry) o);
        return kotlin.p.a;
    }

    /**
     * Adds the TmMode rule for the account branch code; BrExpiryRuleBuilder binds its views.
     */
    public final void a(RuleRegistry $receiver) {
        kotlin.e.b.m.d($receiver, "$receiver");
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new BrExpiryRuleBuilder(this));
    }

    BrExpiryClickListener(RegistrationBankFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
