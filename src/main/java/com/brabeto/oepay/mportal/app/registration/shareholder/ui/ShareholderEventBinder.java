/*
 * Registers two rules on the registry: one for TmMode built by ShareholderFieldsY and one for
 * ExtraMode built by ShareholderIntroductionBlock. Both builders are handed this binder, and
 * invoke forwards to configure.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareholderEventBinder extends Lambda<kotlin.Unit> implements Function1<RuleRegistry, Unit> {

    final RegistrationShareholderFragment owner;

    @Override
    public Unit invoke(RuleRegistry receiver) {
        configure(receiver);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        // The rule builders here are separate classes, while the other binders use inline
        // builders.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new ShareholderFieldsY(this));
        receiver.addRule(EddModeType.ExtraMode.INSTANCE, new ShareholderIntroductionBlock(this));
    }

    ShareholderEventBinder(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
