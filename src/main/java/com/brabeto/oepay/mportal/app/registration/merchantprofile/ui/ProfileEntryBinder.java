/*
 * Rule setup block run on a RuleBuilder. It binds the rule to the owner fragment's CI issue place
 * view group for highlighting and to its CI issue place text input layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileEntryBinder extends Lambda implements Function1 {
    final ProfileEntryRegistrar owner;

    @Override
    public Object invoke(Object obj) {
        configure((RuleBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder ruleBuilder) {
        Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        // owner.owner is the MerchantDetailFragment kept by the ProfileEntryRegistrar that created
        // this binder.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getCiIssuePlaceViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getCiIssuePlaceTextInputLayout(this.owner.owner));
    }

    ProfileEntryBinder(ProfileEntryRegistrar owner) {
        super(1);
        this.owner = owner;
    }
}
