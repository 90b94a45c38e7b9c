/*
 * RuleBuilder setup that PasswordRetypeObserverRegistration attaches to UnsupportedMode: it
 * targets the retype view group and the retype text input layout. Unlike the other rule actions,
 * it also sets an error message for that layout.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordRetypeErrorAction extends Lambda implements Function1 {
    final PasswordRetypeObserverRegistration owner;

    public final void configure(RuleBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.setHighlightViewGroup(RegistrationPasswordFragment2.getPasswordRetypeViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(RegistrationPasswordFragment2.getPasswordRetypeInputLayout(this.owner.owner));
        // getString resolves the message from the fragment's resources, so the fragment must be
        // attached when this rule is configured.
        $receiver.setTextInputLayoutError(this.owner.owner.getString(R.string.registration_account_setup_password_password_retype_field_error_invalid));
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((RuleBuilder) builder);
        return Unit.INSTANCE;
    }

    PasswordRetypeErrorAction(PasswordRetypeObserverRegistration owner) {
        super(1);
        this.owner = owner;
    }
}
