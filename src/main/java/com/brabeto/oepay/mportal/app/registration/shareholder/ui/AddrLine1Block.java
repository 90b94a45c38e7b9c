/*
 * Registers one rule on a RuleRegistry, for TmMode only, and hands its field setup to
 * AddrLine1Fields. The fragment is kept so that the nested setup can reach its views.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AddrLine1Block extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, Unit> {
    final RegistrationShareholderFragment owner;
    
    public final void configure(RuleRegistry ruleRegistry) {
        Intrinsics.checkParameterIsNotNull(ruleRegistry, "$receiver");
        // AddrLine1Fields is given this block rather than the fragment, and reads the fragment
        // through owner.owner.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new AddrLine1Fields(this));
    }
    
    @Override
    public Unit invoke(RuleRegistry p1) {
        configure(p1);
        return Unit.INSTANCE;
    }
    
    AddrLine1Block(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
