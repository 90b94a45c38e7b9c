/*
 * Rule-registry setup for RegistrationMerchantProfileFragment. When invoked with a RuleRegistry it
 * adds one rule, keyed by EddModeType.TmMode.INSTANCE, whose builder is a
 * CompanyTypeFieldsConfigurer. That builder later reads this object's fragment to bind the
 * business type views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsConfigurer extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final RegistrationMerchantProfileFragment fragment;

    ProfileFieldsConfigurer(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        super(1);
        fragment = registrationMerchantProfileFragment;
    }

    @Override
    public Unit invoke(RuleRegistry ruleRegistry) {
        configure(ruleRegistry);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        // The builder is given this configurer rather than the fragment, and reaches the fragment
        // through it when the rule is configured.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new CompanyTypeFieldsConfigurer(this));
    }
}
