package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class DistrictListenerRegistrar extends kotlin.e.b.n implements kotlin.e.a.l<RuleBuilder, kotlin.p> {
    final PersonalListenerConfigurer parent;

    DistrictListenerRegistrar(PersonalListenerConfigurer personalListenerConfigurer) {
        super(1);
        this.parent = personalListenerConfigurer;
    }

    @Override
    public kotlin.p a(RuleBuilder ruleBuilder) {
        bindDistrictListeners(ruleBuilder);
        return kotlin.p.a;
    }

    /**
     * Binds the same Chinese licensee name views as DistrictFieldBinder, read through the
     * configurer's owner field.
     */
    public final void bindDistrictListeners(RuleBuilder ruleBuilder) {
        kotlin.e.b.m.d(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameChineseViewGroupLayout(this.parent.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameChineseTextInputLayout(this.parent.owner));
    }
}
