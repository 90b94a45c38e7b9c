package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BrNotApplicableListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UploadBankStatementCallback callback;

    @Override
    public Object invoke(Object o) {
        a((RuleBuilder) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Third rule on the shared account group; its error text goes to the account number input
     * layout.
     */
    public final void a(RuleBuilder $receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationBankFragment.getAccountViewGroup(callback.fragment));
        $receiver.setTextInputLayout(RegistrationBankFragment.getAccountNumberTextInputLayout(callback.fragment));
    }

    BrNotApplicableListener(UploadBankStatementCallback callback) {
        super(1);
        this.callback = callback;
    }
}
