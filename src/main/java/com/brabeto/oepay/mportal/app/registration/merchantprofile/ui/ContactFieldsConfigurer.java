/*
 * RuleBuilder configurer that ContactListenerConfigurer registers for TmMode. It aims the rule at
 * the business address view group, taking the third address line's text input layout as the rule's
 * input field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContactFieldsConfigurer extends Lambda implements Function1 {
    final ContactListenerConfigurer owner;

    ContactFieldsConfigurer(ContactListenerConfigurer contactListenerConfigurer) {
        super(1);
        this.owner = contactListenerConfigurer;
    }

    public final void addFields(RuleBuilder ruleBuilder) {
        // owner.owner steps from ContactListenerConfigurer to the MerchantDetailFragment.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBusinessAddressViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBusinessAddress3TextInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object obj) {
        addFields((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
