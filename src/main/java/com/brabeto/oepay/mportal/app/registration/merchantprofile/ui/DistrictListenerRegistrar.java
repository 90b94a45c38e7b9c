/*
 * Takes a RuleBuilder and sets its highlight view group and text input layout to the merchant
 * detail fragment's Chinese licensee name views, exactly as DistrictFieldBinder does.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class DistrictListenerRegistrar extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final PersonalListenerConfigurer parent;

    DistrictListenerRegistrar(PersonalListenerConfigurer personalListenerConfigurer) {
        super(1);
        this.parent = personalListenerConfigurer;
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder ruleBuilder) {
        bindDistrictListeners(ruleBuilder);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindDistrictListeners(RuleBuilder ruleBuilder) {
        // The fragment comes from the owner field of the PersonalListenerConfigurer passed in, and
        // a null builder throws before either setter runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameChineseViewGroup(this.parent.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameChineseTextInputLayout(this.parent.owner));
    }
}
