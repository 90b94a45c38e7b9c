/*
 * Registers one TmMode rule for the fragment's gender field. Unlike the text-field binders, it
 * sets an error view instead of a text input layout, so the builder gets a plain text view for
 * feedback beside the group to highlight.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareholderSubmitBinder extends Lambda<kotlin.Unit> implements Function1<RuleRegistry, Unit> {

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
                $receiver.setHighlightViewGroup(RegistrationShareholderFragment.getGenderViewGroup(owner));
                // Both accessors run when the builder is invoked, not when this binder is built.
                $receiver.setErrorView(RegistrationShareholderFragment.getGenderErrorTextView(owner));
                return Unit.INSTANCE;
            }
        });
    }

    ShareholderSubmitBinder(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
