package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BrExpiryRuleBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final BrExpiryClickListener listener;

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
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(listener.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountBranchCodeTextInputLayout(listener.fragment));
    }

    BrExpiryRuleBuilder(BrExpiryClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
