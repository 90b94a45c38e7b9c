/*
 * Configures how one validation rule shows on the correspondence address. It sets the address view
 * group as the highlight area and the Address2 input layout as the target.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileAddressBuilderAction extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    /**
     * The views come from this binder's fragment field through MerchantDetailFragment's static
     * getters, read when configure runs.
     */
    final CiSwitchBinder owner;

    ProfileAddressBuilderAction(CiSwitchBinder binder) {
        super(1);
        this.owner = binder;
    }

    @Override
    public Unit invoke(RuleBuilder ruleBuilder) {
        configure(ruleBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(RuleBuilder builder) {
        builder.setHighlightViewGroup(MerchantDetailFragment.getCorrespondenceAddressViewGroup(this.owner.fragment));
        builder.setTextInputLayout(MerchantDetailFragment.getCorrespondenceAddress2TextInputLayout(this.owner.fragment));
    }
}
