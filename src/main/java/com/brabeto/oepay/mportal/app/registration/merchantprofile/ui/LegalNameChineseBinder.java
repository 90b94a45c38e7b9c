package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the rules of the legal name in Chinese: its format.
 */
final class LegalNameChineseBinder extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    LegalNameChineseBinder(MerchantDetailFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(RuleRegistry registry) {
        registry.addRule(EddModeType.ExtraMode.INSTANCE, builder -> {
            builder.setHighlightViewGroup(MerchantDetailFragment.getLegalNameChineseViewGroup(this.owner));
            builder.setTextInputLayout(MerchantDetailFragment.getLegalNameChineseTextInputLayout(this.owner));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
