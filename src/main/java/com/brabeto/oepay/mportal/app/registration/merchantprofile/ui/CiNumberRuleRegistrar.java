/*
 * One-argument callback run against a RuleRegistry. Under EddModeType.TmMode it registers a
 * ProfileFieldBinder built on this object, and that binder reaches the owner fragment's CI number
 * views through owner.owner.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CiNumberRuleRegistrar extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    @Override
    public Unit invoke(RuleRegistry obj) {
        configure(obj);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry ruleRegistry) {
        // The registry is the lambda's receiver; a null one throws NullPointerException before any
        // rule is added.
        Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ProfileFieldBinder(this));
    }

    CiNumberRuleRegistrar(MerchantDetailFragment owner) {
        super(1);
        this.owner = owner;
    }
}
