/*
 * RuleRegistry callback that registers one rule under EddModeType.TmMode. The rule is set up by a
 * ProfileEntryBinder holding this object, which reaches the fragment's CI issue place views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileEntryRegistrar extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    @Override
    public Unit invoke(RuleRegistry obj) {
        configure(obj);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry ruleRegistry) {
        // A null registry throws NullPointerException before any rule is registered.
        Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ProfileEntryBinder(this));
    }

    ProfileEntryRegistrar(MerchantDetailFragment owner) {
        super(1);
        this.owner = owner;
    }
}
