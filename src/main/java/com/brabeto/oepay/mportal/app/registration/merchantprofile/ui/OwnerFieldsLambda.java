/*
 * Configures a RuleBuilder with the stock-market view group and text input layout of the fragment
 * held in MerchantProfileInitBlock's owner field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OwnerFieldsLambda extends Lambda implements Function1 {
    final MerchantProfileInitBlock owner;

    OwnerFieldsLambda(MerchantProfileInitBlock merchantProfileInitBlock) {
        super(1);
        this.owner = merchantProfileInitBlock;
    }

    @Override
    public Object invoke(Object o) {
        applyOwnerFields((RuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void applyOwnerFields(RuleBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Lookups go through owner.owner when the builder runs, so they use that fragment's views
        // at that moment.
        $receiver.setHighlightViewGroup(MerchantDetailFragment.getStockMarketViewGroup(this.owner.owner));
        $receiver.setTextInputLayout(MerchantDetailFragment.getStockMarketTextInputLayout(this.owner.owner));
    }
}
