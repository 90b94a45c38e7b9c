package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class DistrictFieldBinder extends kotlin.e.b.n implements kotlin.e.a.l<RuleBuilder, kotlin.p> {
    final PersonalListenerConfigurer parent;

    DistrictFieldBinder(PersonalListenerConfigurer personalListenerConfigurer) {
        super(1);
        this.parent = personalListenerConfigurer;
    }

    @Override
    public kotlin.p a(RuleBuilder ruleBuilder) {
        bindDistrictFields(ruleBuilder);
        return kotlin.p.a;
    }

    /**
     * Binds the Chinese licensee name view group and text input layout of the fragment, reached
     * through the configurer's owner field.
     */
    public final void bindDistrictFields(RuleBuilder ruleBuilder) {
        kotlin.e.b.m.d(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameChineseViewGroupLayout(this.parent.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameChineseTextInputLayout(this.parent.owner));
    }
}
