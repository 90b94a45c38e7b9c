package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BusinessContactFieldBinder extends kotlin.e.b.n implements kotlin.e.a.l<RuleBuilder, kotlin.p> {
    final BusinessListenerRegistrar parent;

    BusinessContactFieldBinder(BusinessListenerRegistrar businessListenerRegistrar) {
        super(1);
        this.parent = businessListenerRegistrar;
    }

    @Override
    public kotlin.p a(RuleBuilder ruleBuilder) {
        bindBusinessContactFields(ruleBuilder);
        return kotlin.p.a;
    }

    /**
     * This is the ExtraMode rule from BusinessListenerRegistrar. It binds the same English
     * licensee name views that ImageFieldBinder binds for TmMode.
     */
    public final void bindBusinessContactFields(RuleBuilder ruleBuilder) {
        kotlin.e.b.m.d(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameEnglishViewGroupLayout(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameEnglishTextInputLayout(this.parent.parent));
    }
}
