/*
 * Rule-registry setup for MerchantDetailFragment. When invoked with a RuleRegistry it adds one
 * rule, keyed by EddModeType.TmMode.INSTANCE, whose builder is a CompanyFieldsConfigurer. That
 * builder reads this object's fragment for the licensee name and address views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileTypeConfigurer extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment fragment;

    ProfileTypeConfigurer(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        fragment = merchantDetailFragment;
    }

    @Override
    public Unit invoke(RuleRegistry ruleRegistry) {
        configure(ruleRegistry);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        // A new builder is created on each configure call, all pointing back at this same
        // fragment.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new CompanyFieldsConfigurer(this));
    }
}
