/*
 * Sets a validation RuleBuilder to highlight the merchant detail fragment's English licensee name
 * view group and use its text input layout. BusinessListenerRegistrar adds it for ExtraMode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class BusinessContactFieldBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final BusinessListenerRegistrar parent;

    BusinessContactFieldBinder(BusinessListenerRegistrar businessListenerRegistrar) {
        super(1);
        this.parent = businessListenerRegistrar;
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder ruleBuilder) {
        bindBusinessContactFields(ruleBuilder);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindBusinessContactFields(RuleBuilder ruleBuilder) {
        // A null builder throws here. The fragment comes from the owning
        // BusinessListenerRegistrar, and ImageFieldBinder, used for TmMode, points at these same
        // two views.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameEnglishViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameEnglishTextInputLayout(this.parent.parent));
    }
}
