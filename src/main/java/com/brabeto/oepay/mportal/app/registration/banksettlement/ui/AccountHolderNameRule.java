/*
 * Kotlin one-argument lambda with a RuleRegistry receiver that registers validation for the
 * account holder name of RegistrationBankFragment; invoke forwards to a and returns Unit, so the
 * object fits Function1<RuleRegistry, Unit>.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class AccountHolderNameRule extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, kotlin.Unit> {
    final RegistrationBankFragment fragment;

    @Override
    public kotlin.Unit invoke(RuleRegistry o) {
        a(o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Registers one TmMode rule; AccountHolderNameRuleViews decides which views of the fragment that rule
     * marks.
     */
    public final void a(RuleRegistry $receiver) {
        // A null registry is rejected with an exception before any rule is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new AccountHolderNameRuleViews(this));
    }

    AccountHolderNameRule(RegistrationBankFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
