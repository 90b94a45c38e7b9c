/*
 * Registers one TmMode rule aimed at the fragment's document type field, passing its view group
 * for highlighting and its text input layout. invoke forwards to configure and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareholderRemoveBinder extends Lambda<kotlin.Unit> implements Function1<RuleRegistry, Unit> {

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
                // The view group and layout are looked up when the builder runs rather than
                // captured when this binder is built.
                $receiver.setHighlightViewGroup(RegistrationShareholderFragment.getDocumentTypeViewGroup(owner));
                $receiver.setTextInputLayout(RegistrationShareholderFragment.getDocumentTypeTextInputLayout(owner));
                return Unit.INSTANCE;
            }
        });
    }

    ShareholderRemoveBinder(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
