/*
 * RuleBuilder configurer that ContactListenerConfigurer2 registers for ExtraMode. It sets the same
 * BR number view group and text input layout as AddressFieldsConfigurer, so both modes validate
 * one field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddressTextFieldsConfigurer extends Lambda implements Function1 {
    final ContactListenerConfigurer2 owner;

    AddressTextFieldsConfigurer(ContactListenerConfigurer2 contactListenerConfigurer2) {
        super(1);
        this.owner = contactListenerConfigurer2;
    }

    public final void addTextFields(RuleBuilder ruleBuilder) {
        // owner.owner is the MerchantDetailFragment held by the ContactListenerConfigurer2 that
        // created this configurer.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBrNumberViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBrNumberTextInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object obj) {
        addTextFields((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
