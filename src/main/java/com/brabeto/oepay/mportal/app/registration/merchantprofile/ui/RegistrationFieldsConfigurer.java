/*
 * Rule-registry setup for RegistrationMerchantProfileFragment. When invoked with a RuleRegistry it
 * adds one rule, keyed by EddModeType.TmMode.INSTANCE. Its builder is a DriverFieldsBinder
 * constructed around this configurer.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RegistrationFieldsConfigurer extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final RegistrationMerchantProfileFragment fragment;

    RegistrationFieldsConfigurer(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        super(1);
        fragment = registrationMerchantProfileFragment;
    }

    @Override
    public Unit invoke(RuleRegistry ruleRegistry) {
        configure(ruleRegistry);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        // The builder receives this object, and through it the fragment field, rather than any
        // views directly.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new DriverFieldsBinder(this));
    }
}
