/*
 * Registers the same full Chinese name target under two modes, TmMode and ExtraMode, so validation
 * in either mode highlights the same view group and text input layout. invoke forwards to
 * configure and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShareholderPageBinder extends Lambda<kotlin.Unit> implements Function1<RuleRegistry, Unit> {

    final RegistrationShareholderFragment owner;

    @Override
    public Unit invoke(RuleRegistry receiver) {
        configure(receiver);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        // The two builders are identical; to keep both modes pointing at the same field, change
        // them together.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new Function1<RuleBuilder, Unit>() {
            @Override
            public Unit invoke(RuleBuilder $receiver) {
                // The accessors are called when the builder runs, not when the rule is registered.
                $receiver.setHighlightViewGroup(RegistrationShareholderFragment.getFullNameChineseViewGroup(owner));
                $receiver.setTextInputLayout(RegistrationShareholderFragment.getFullNameChineseTextInputLayout(owner));
                return Unit.INSTANCE;
            }
        });
        receiver.addRule(EddModeType.ExtraMode.INSTANCE, new Function1<RuleBuilder, Unit>() {
            @Override
            public Unit invoke(RuleBuilder $receiver) {
                $receiver.setHighlightViewGroup(RegistrationShareholderFragment.getFullNameChineseViewGroup(owner));
                $receiver.setTextInputLayout(RegistrationShareholderFragment.getFullNameChineseTextInputLayout(owner));
                return Unit.INSTANCE;
            }
        });
    }

    ShareholderPageBinder(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
