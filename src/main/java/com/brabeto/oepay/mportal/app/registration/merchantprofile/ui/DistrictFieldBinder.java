/*
 * Points a validation RuleBuilder at the merchant detail fragment's Chinese licensee name view
 * group and text input layout. It reaches the fragment through the owner field of
 * PersonalListenerConfigurer.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

final class DistrictFieldBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleBuilder, kotlin.Unit> {
    final PersonalListenerConfigurer parent;

    DistrictFieldBinder(PersonalListenerConfigurer personalListenerConfigurer) {
        super(1);
        this.parent = personalListenerConfigurer;
    }

    @Override
    public kotlin.Unit invoke(RuleBuilder ruleBuilder) {
        bindDistrictFields(ruleBuilder);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindDistrictFields(RuleBuilder ruleBuilder) {
        // A null builder throws here before any view is read. DistrictListenerRegistrar sets these
        // same two views.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getLicenseeNameChineseViewGroup(this.parent.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getLicenseeNameChineseTextInputLayout(this.parent.owner));
    }
}
