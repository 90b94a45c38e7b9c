/*
 * Supplies the validation rules for VerifyPasswordFragment: given a RuleRegistry, it registers one
 * rule for EddModeType.TmMode whose setup is a ConfigureVerifyPasswordLambda.
 * VerifyPasswordFragment.setupObservers passes an instance to bindValidation.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigureVerifyPasswordBuilderLambda extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final VerifyPasswordFragment fragment;

    @Override
    public Unit invoke(RuleRegistry ruleRegistry) {
        configure(ruleRegistry);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry ruleRegistry) {
        Intrinsics.checkParameterIsNotNull(ruleRegistry, "$receiver");
        // The inner lambda keeps this object and reaches the fragment through its fragment field.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ConfigureVerifyPasswordLambda(this));
    }

    ConfigureVerifyPasswordBuilderLambda(VerifyPasswordFragment verifyPasswordFragment) {
        super(1);
        this.fragment = verifyPasswordFragment;
    }
}
