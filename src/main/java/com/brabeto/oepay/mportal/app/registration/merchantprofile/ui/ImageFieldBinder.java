/*
 * Configures a validation RuleBuilder with the merchant detail fragment's English licensee name
 * view group and text input layout. BusinessListenerRegistrar registers it for TmMode.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class ImageFieldBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final BusinessListenerRegistrar parent;

    ImageFieldBinder(BusinessListenerRegistrar businessListenerRegistrar) {
        super(1);
        this.parent = businessListenerRegistrar;
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder ruleBuilder) {
        bindImageFields(ruleBuilder);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindImageFields(RuleBuilder ruleBuilder) {
        // Sets the same views as BusinessContactFieldBinder, the ExtraMode rule, and throws on a
        // null builder before touching them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameEnglishViewGroup(this.parent.parent));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameEnglishTextInputLayout(this.parent.parent));
    }
}
