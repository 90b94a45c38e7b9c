package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class AddressFieldsBinder extends kotlin.e.b.n implements kotlin.e.a.l<RuleBuilder, kotlin.p> {
    final ShopFieldRegistrar parent;

    AddressFieldsBinder(ShopFieldRegistrar shopFieldRegistrar) {
        super(1);
        this.parent = shopFieldRegistrar;
    }

    @Override
    public kotlin.p a(RuleBuilder ruleBuilder) {
        bindAddressFields(ruleBuilder);
        return kotlin.p.a;
    }

    public final void bindAddressFields(RuleBuilder ruleBuilder) {
        kotlin.e.b.m.d(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBusinessAddressViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBusinessAddress1TextInputLayout(this.parent.parent));
    }
}
