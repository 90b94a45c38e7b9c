/*
 * RuleBuilder setup that PasswordRetypeObserverRegistration attaches to TmMode: it targets the
 * retype view group and the retype text input layout without an error message, unlike
 * PasswordRetypeErrorAction for UnsupportedMode.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordValidFieldsAction extends Lambda implements Function1 {
    final PasswordRetypeObserverRegistration owner;

    public final void configure(RuleBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // The fragment is reached as owner.owner; its getters throw if bindViews has not bound the
        // retype views first.
        $receiver.setHighlightViewGroup(RegistrationPasswordFragment2.getPasswordRetypeViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(RegistrationPasswordFragment2.getPasswordRetypeInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((RuleBuilder) builder);
        return Unit.INSTANCE;
    }

    PasswordValidFieldsAction(PasswordRetypeObserverRegistration owner) {
        super(1);
        this.owner = owner;
    }
}
