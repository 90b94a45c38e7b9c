/*
 * Configures how one validation rule shows on the stock code field. The stock code view group
 * becomes the highlight area and its input layout the target. MerchantProfileSetupBlock creates
 * it.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsBuilderAction extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final MerchantProfileSetupBlock owner;

    ProfileFieldsBuilderAction(MerchantProfileSetupBlock block) {
        super(1);
        this.owner = block;
    }

    @Override
    public Unit invoke(RuleBuilder ruleBuilder) {
        configure(ruleBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder builder) {
        // owner.owner walks from the setup block to its MerchantDetailFragment.
        builder.setHighlightViewGroup(MerchantDetailFragment.getStockCodeViewGroup(this.owner.owner));
        builder.setTextInputLayout(MerchantDetailFragment.getStockCodeTextInputLayout(this.owner.owner));
    }
}
