/*
 * Rule registration that RegistrationPasswordFragment2 binds to the view model's password state in
 * setupInitialState. It maps TmMode to PasswordValidFieldsAction and UnsupportedMode to
 * PasswordRetypeErrorAction, and both actions target the retype fields.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordRetypeObserverRegistration extends Lambda implements Function1 {
    final RegistrationPasswordFragment2 owner;

    public final void configure(RuleRegistry $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Each action receives this registration rather than the fragment, and reaches the
        // fragment through the registration's owner field.
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new PasswordValidFieldsAction(this));
        $receiver.addRule(EddModeType.UnsupportedMode.INSTANCE, new PasswordRetypeErrorAction(this));
    }

    @Override
    public Object invoke(Object registry) {
        this.configure((RuleRegistry) registry);
        return Unit.INSTANCE;
    }

    PasswordRetypeObserverRegistration(RegistrationPasswordFragment2 owner) {
        super(1);
        this.owner = owner;
    }
}
