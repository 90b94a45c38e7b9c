/*
 * Rule setup block run on a RuleBuilder. It points the rule at the owner fragment's CI issue date
 * view group for highlighting, and at its CI issue date text input layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoorAddr1Binder extends Lambda implements Function1 {
    final CoorAddr2Binder owner;

    @Override
    public Object invoke(Object obj) {
        configure((RuleBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder ruleBuilder) {
        Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        // owner.owner is the MerchantDetailFragment held by the CoorAddr2Binder that created this
        // binder; the views are fetched through static accessors on that fragment class.
        ruleBuilder.setHighlightViewGroup(MerchantDetailFragment.getCiIssueDateViewGroup(this.owner.owner));
        ruleBuilder.setTextInputLayout(MerchantDetailFragment.getCiIssueDateTextInputLayout(this.owner.owner));
    }

    CoorAddr1Binder(CoorAddr2Binder coorAddr2Binder) {
        super(1);
        this.owner = coorAddr2Binder;
    }
}
