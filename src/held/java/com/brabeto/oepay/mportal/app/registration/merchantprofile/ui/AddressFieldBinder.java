package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

/**
 * Rule setup registered by ProfileFieldRegistrar for TmMode only.
 */
final class AddressFieldBinder extends kotlin.e.b.n implements kotlin.e.a.l<RuleBuilder, kotlin.p> {
    final ProfileFieldRegistrar parent;

    AddressFieldBinder(ProfileFieldRegistrar profileFieldRegistrar) {
        super(1);
        this.parent = profileFieldRegistrar;
    }

    @Override
    public kotlin.p a(RuleBuilder ruleBuilder) {
        bindFields(ruleBuilder);
        return kotlin.p.a;
    }

    public final void bindFields(RuleBuilder ruleBuilder) {
        kotlin.e.b.m.d(ruleBuilder, "$receiver");
        // Both views come from the MerchantDetailFragment held by ProfileFieldRegistrar: the BR
        // expiry view group and its text input layout.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBrExpiryViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBrExpiryTextInputLayout(this.parent.parent));
    }
}
