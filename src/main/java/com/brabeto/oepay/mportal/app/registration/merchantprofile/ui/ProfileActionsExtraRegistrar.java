package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rule body: marks the taxi driver's English name when its format is wrong.
 */
final class ProfileActionsExtraRegistrar extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
    final ProfileActionsRegistrar parent;

    ProfileActionsExtraRegistrar(ProfileActionsRegistrar parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(RuleBuilder receiver) {
        receiver.setHighlightViewGroup(MerchantDetailFragment.getTaxiDriverNameEnglishViewGroup(this.parent.owner));
        receiver.setTextInputLayout(MerchantDetailFragment.getTaxiDriverNameEnglishTextInputLayout(this.parent.owner));
        return Unit.INSTANCE;
    }
}
