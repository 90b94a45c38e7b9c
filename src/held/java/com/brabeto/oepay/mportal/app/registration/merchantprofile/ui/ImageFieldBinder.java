package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class ImageFieldBinder extends kotlin.e.b.n implements kotlin.e.a.l<RuleBuilder, kotlin.p> {
    final BusinessListenerRegistrar parent;

    ImageFieldBinder(BusinessListenerRegistrar businessListenerRegistrar) {
        super(1);
        this.parent = businessListenerRegistrar;
    }

    @Override
    public kotlin.p a(RuleBuilder ruleBuilder) {
        bindImageFields(ruleBuilder);
        return kotlin.p.a;
    }

    /**
     * This is the TmMode rule from BusinessListenerRegistrar and targets the English licensee name
     * views. BusinessContactFieldBinder binds the same views for ExtraMode.
     */
    public final void bindImageFields(RuleBuilder ruleBuilder) {
        kotlin.e.b.m.d(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameEnglishViewGroupLayout(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameEnglishTextInputLayout(this.parent.parent));
    }
}
