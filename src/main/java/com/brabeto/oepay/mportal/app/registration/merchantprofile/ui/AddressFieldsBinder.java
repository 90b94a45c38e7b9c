/*
 * Points a validation RuleBuilder at the merchant detail fragment's business address view group
 * for highlighting and at its first address line text input layout. ShopFieldRegistrar adds it for
 * TmMode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class AddressFieldsBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final ShopFieldRegistrar parent;

    AddressFieldsBinder(ShopFieldRegistrar shopFieldRegistrar) {
        super(1);
        this.parent = shopFieldRegistrar;
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder ruleBuilder) {
        bindAddressFields(ruleBuilder);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindAddressFields(RuleBuilder ruleBuilder) {
        // A null builder throws here first. The fragment is reached through the ShopFieldRegistrar
        // that created this binder.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBusinessAddressViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBusinessAddress1TextInputLayout(this.parent.parent));
    }
}
