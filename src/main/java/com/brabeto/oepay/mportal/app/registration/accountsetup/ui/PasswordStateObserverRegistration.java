/*
 * Rule registration that RegistrationPasswordFragment2 binds to the view model's email state in
 * setupInitialState. TmMode gets PasswordFieldsBindingAction and ExtraMode gets
 * PasswordFieldsClearAction, and both actions target the password fields.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordStateObserverRegistration extends Lambda implements Function1 {
    final RegistrationPasswordFragment2 owner;

    public final void configure(RuleRegistry $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Passing this lets each action reach the fragment as owner.owner when the registry builds
        // its rule.
        $receiver.addRule(EddModeType.TmMode.INSTANCE, new PasswordFieldsBindingAction(this));
        $receiver.addRule(EddModeType.ExtraMode.INSTANCE, new PasswordFieldsClearAction(this));
    }

    @Override
    public Object invoke(Object registry) {
        this.configure((RuleRegistry) registry);
        return Unit.INSTANCE;
    }

    PasswordStateObserverRegistration(RegistrationPasswordFragment2 owner) {
        super(1);
        this.owner = owner;
    }
}
