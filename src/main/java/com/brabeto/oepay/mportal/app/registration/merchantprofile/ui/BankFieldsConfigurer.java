/*
 * RuleBuilder configurer that aims a validation rule at the hawker license number field. The
 * MerchantDetailFragment getters receive owner.owner, which is reached through the
 * ProfileStateRegistrar that created this configurer.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BankFieldsConfigurer extends Lambda implements Function1 {
    final ProfileStateRegistrar owner;

    BankFieldsConfigurer(ProfileStateRegistrar profileStateRegistrar) {
        super(1);
        this.owner = profileStateRegistrar;
    }

    public final void addFields(RuleBuilder ruleBuilder) {
        // The view group is set for highlighting and the text input layout as the rule's input;
        // both come from the same fragment.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getHawkerLicenseNumberViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getHawkerLicenseNumberTextInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object obj) {
        addFields((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
