/*
 * RuleBuilder setup that PasswordStateObserverRegistration attaches to TmMode: it points the rule
 * at the password view group for highlighting and at the password text input layout, with no error
 * text.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordFieldsBindingAction extends Lambda implements Function1 {
    final PasswordStateObserverRegistration owner;

    public final void configure(RuleBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // owner.owner is the RegistrationPasswordFragment2; its static getters throw if bindViews
        // has not yet filled these views.
        $receiver.setHighlightViewGroup(RegistrationPasswordFragment2.getPasswordViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(RegistrationPasswordFragment2.getPasswordInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((RuleBuilder) builder);
        return Unit.INSTANCE;
    }

    PasswordFieldsBindingAction(PasswordStateObserverRegistration owner) {
        super(1);
        this.owner = owner;
    }
}
