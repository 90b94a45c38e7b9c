/*
 * Configures a validation RuleBuilder to highlight the merchant detail fragment's BR expiry view
 * group and use its BR expiry text input layout. ProfileFieldRegistrar registers it for TmMode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class AddressFieldBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final ProfileFieldRegistrar parent;

    AddressFieldBinder(ProfileFieldRegistrar profileFieldRegistrar) {
        super(1);
        this.parent = profileFieldRegistrar;
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder ruleBuilder) {
        bindFields(ruleBuilder);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindFields(RuleBuilder ruleBuilder) {
        // A null builder stops here with an exception before any view is read. The views come from
        // the fragment held by the parent ProfileFieldRegistrar.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getBrExpiryViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getBrExpiryTextInputLayout(this.parent.parent));
    }
}
