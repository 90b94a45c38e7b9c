/*
 * Acts as a registry setup step for MerchantDetailFragment. When run on a RuleRegistry, it adds
 * one rule under the TmMode key, built by an OwnerFieldsLambda that is given this block.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MerchantProfileInitBlock extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    /**
     * Holds the fragment for the nested builder, which receives this block rather than the
     * fragment itself.
     */
    final MerchantDetailFragment owner;

    MerchantProfileInitBlock(MerchantDetailFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Unit invoke(RuleRegistry ruleRegistry) {
        configure(ruleRegistry);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry registry) {
        registry.addRule(EddModeType.TmMode.INSTANCE, new OwnerFieldsLambda(this));
    }
}
