/*
 * RuleBuilder configurer that aims a validation rule at the BR number field of the
 * MerchantDetailFragment. The fragment is reached through the owning ContactListenerConfigurer2,
 * which registers this configurer for TmMode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddressFieldsConfigurer extends Lambda implements Function1 {
    final ContactListenerConfigurer2 owner;

    AddressFieldsConfigurer(ContactListenerConfigurer2 contactListenerConfigurer2) {
        super(1);
        this.owner = contactListenerConfigurer2;
    }

    public final void addTextFields(RuleBuilder ruleBuilder) {
        // owner.owner steps from ContactListenerConfigurer2 to its fragment; the view group is
        // highlighted and the text input layout carries the rule.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBrNumberViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBrNumberTextInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object obj) {
        addTextFields((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
