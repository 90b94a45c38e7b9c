/*
 * Acts as a registry setup step for MerchantDetailFragment. When run on a RuleRegistry, it adds
 * one rule under the TmMode key, built by a ProfileFieldsBuilderAction that points the rule at the
 * stock code view group and input layout.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MerchantProfileSetupBlock extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    /**
     * ProfileFieldsBuilderAction reads this as owner.owner to reach the fragment's views.
     */
    final MerchantDetailFragment owner;

    MerchantProfileSetupBlock(MerchantDetailFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit invoke(RuleRegistry ruleRegistry) {
        configure(ruleRegistry);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry registry) {
        registry.addRule(EddModeType.TmMode.INSTANCE, new ProfileFieldsBuilderAction(this));
    }
}
