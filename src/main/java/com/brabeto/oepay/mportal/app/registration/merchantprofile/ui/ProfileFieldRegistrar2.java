package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the rules of the CI number: required.
 */
final class ProfileFieldRegistrar2 extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    ProfileFieldRegistrar2(MerchantDetailFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(RuleRegistry registry) {
        registry.addRule(EddModeType.TmMode.INSTANCE, builder -> {
            builder.setHighlightViewGroup(MerchantDetailFragment.getCiNumberViewGroup(this.owner));
            builder.setTextInputLayout(MerchantDetailFragment.getCiNumberTextInputLayout(this.owner));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
