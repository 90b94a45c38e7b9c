/*
 * Builder lambda that ProfileTypeConfigurer adds under TmMode. Applied to a RuleBuilder, it
 * highlights the fragment's licensee English name view group. It binds the text input to the
 * CiRegisteredAddress3 layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CompanyFieldsConfigurer extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final ProfileTypeConfigurer parent;

    CompanyFieldsConfigurer(ProfileTypeConfigurer profileTypeConfigurer) {
        super(1);
        parent = profileTypeConfigurer;
    }

    @Override
    public Unit invoke(RuleBuilder ruleBuilder) {
        configure(ruleBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder receiver) {
        // Both views come from the fragment's static getters when configure runs, not when this
        // lambda is constructed. They therefore reflect the fragment's views at that moment.
        receiver.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameEnglishViewGroup(parent.fragment));
        receiver.setTextInputLayout(MerchantDetailFragment.getCiRegisteredAddress3TextInputLayout(parent.fragment));
    }
}
