/*
 * RuleBuilder configurer that CountryListenerConfigurer registers for TmMode. It aims a validation
 * rule at the taxi driver identity number field, highlighting that field's view group and using
 * its text input layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CountryFieldsConfigurer extends Lambda implements Function1 {
    final CountryListenerConfigurer owner;

    CountryFieldsConfigurer(CountryListenerConfigurer countryListenerConfigurer) {
        super(1);
        this.owner = countryListenerConfigurer;
    }

    public final void addFields(RuleBuilder ruleBuilder) {
        // owner.owner steps from CountryListenerConfigurer to the MerchantDetailFragment; both
        // getters read from it.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getTaxiDriverIdentityNumberViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getTaxiDriverIdentityNumberTextInputLayout(this.owner.owner));
    }

    @Override
    public Object invoke(Object obj) {
        addFields((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
