/*
 * Configures how one validation rule shows on the correspondence address. Its view group is
 * highlighted and the Address1 input layout is the target. MerchantProfileUpdateBlock creates it.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileStatusBuilderAction extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final MerchantProfileUpdateBlock owner;

    ProfileStatusBuilderAction(MerchantProfileUpdateBlock block) {
        super(1);
        this.owner = block;
    }

    @Override
    public Unit invoke(RuleBuilder ruleBuilder) {
        configure(ruleBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder builder) {
        // owner.owner walks from the update block to its fragment. ProfileAddressBuilderAction
        // uses the same highlight group but targets the Address2 layout.
        builder.setHighlightViewGroup(MerchantDetailFragment.getCorrespondenceAddressViewGroup(this.owner.owner));
        builder.setTextInputLayout(MerchantDetailFragment.getCorrespondenceAddress1TextInputLayout(this.owner.owner));
    }
}
