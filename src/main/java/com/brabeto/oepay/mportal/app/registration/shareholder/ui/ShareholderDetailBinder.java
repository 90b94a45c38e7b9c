/*
 * Registers one rule for OtherMode that points at the fragment's nationality field, giving the
 * builder the view group to highlight and the text input layout. invoke only forwards to
 * configure, so the object can be passed wherever a RuleRegistry configuration function is
 * expected.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareholderDetailBinder extends Lambda<kotlin.Unit> implements Function1<RuleRegistry, Unit> {

    final RegistrationShareholderFragment owner;

    @Override
    public Unit invoke(RuleRegistry receiver) {
        configure(receiver);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        receiver.addRule(EddModeType.OtherMode.INSTANCE, new Function1<RuleBuilder, Unit>() {
            @Override
            public Unit invoke(RuleBuilder $receiver) {
                // The fragment's accessors are called when the builder runs, not when this binder
                // is created, so the views in place at that time are used.
                $receiver.setHighlightViewGroup(RegistrationShareholderFragment.getNationalityViewGroup(owner));
                $receiver.setTextInputLayout(RegistrationShareholderFragment.getNationalityTextInputLayout(owner));
                return Unit.INSTANCE;
            }
        });
    }

    ShareholderDetailBinder(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
