/*
 * Rule setup block run on a RuleBuilder. It ties the rule to the owner fragment's CI number view
 * group for highlighting and to its CI number text input layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldBinder extends Lambda implements Function1 {
    final CiNumberRuleRegistrar owner;

    @Override
    public Object invoke(Object obj) {
        configure((RuleBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder ruleBuilder) {
        Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        // owner.owner is the MerchantDetailFragment kept by the CiNumberRuleRegistrar that built
        // this binder; both views come from static accessors on that class.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getCiNumberViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getCiNumberTextInputLayout(this.owner.owner));
    }

    ProfileFieldBinder(CiNumberRuleRegistrar owner) {
        super(1);
        this.owner = owner;
    }
}
