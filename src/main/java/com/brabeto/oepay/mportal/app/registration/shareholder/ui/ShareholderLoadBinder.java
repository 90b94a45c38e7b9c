/*
 * Registers one TmMode rule that ties validation feedback to the fragment's document number field,
 * giving the builder the view group to highlight and the text input layout. invoke forwards to
 * configure and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareholderLoadBinder extends Lambda<kotlin.Unit> implements Function1<RuleRegistry, Unit> {

    final RegistrationShareholderFragment owner;

    @Override
    public Unit invoke(RuleRegistry receiver) {
        configure(receiver);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        receiver.addRule(EddModeType.TmMode.INSTANCE, new Function1<RuleBuilder, Unit>() {
            @Override
            public Unit invoke(RuleBuilder $receiver) {
                // Both views are read through the fragment's static accessors each time the
                // builder runs rather than being captured here, so they reflect the fragment at
                // that moment.
                $receiver.setHighlightViewGroup(RegistrationShareholderFragment.getDocumentNumberViewGroup(owner));
                $receiver.setTextInputLayout(RegistrationShareholderFragment.getDocumentNumberTextInputLayout(owner));
                return Unit.INSTANCE;
            }
        });
    }

    ShareholderLoadBinder(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
