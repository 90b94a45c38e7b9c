/*
 * RuleBuilder setup that PasswordStateObserverRegistration attaches to ExtraMode; its body matches
 * PasswordFieldsBindingAction and targets the password view group and the password text input
 * layout.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordFieldsClearAction extends Lambda implements Function1 {
    final PasswordStateObserverRegistration owner;

    public final void configure(RuleBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Both views come from the fragment reached through owner.owner, and each getter throws an
        // UninitializedPropertyAccessException if bindViews has not run.
        $receiver.setHighlightViewGroup(RegistrationPasswordFragment2.getPasswordViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(RegistrationPasswordFragment2.getPasswordInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((RuleBuilder) builder);
        return Unit.INSTANCE;
    }

    PasswordFieldsClearAction(PasswordStateObserverRegistration owner) {
        super(1);
        this.owner = owner;
    }
}
