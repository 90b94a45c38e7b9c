/*
 * Registers two rules for the same fragment: a TmMode rule set up by ShareholderFieldsC and an
 * ExtraMode rule set up by ShareholderFieldsD. Both nested setups reach the fragment through this
 * block's owner field.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ShareholderBlockTwo extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, Unit> {
	final RegistrationShareholderFragment owner;
    
    public final void configure(RuleRegistry ruleRegistry) {
        Intrinsics.checkParameterIsNotNull(ruleRegistry, "$receiver");
        // Each configure call adds both rules, TmMode first and then ExtraMode. Both nested setups
        // receive this block.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ShareholderFieldsC(this));
        ruleRegistry.addRule(EddModeType.ExtraMode.INSTANCE, new ShareholderFieldsD(this));
    }
    
    @Override
    public Unit invoke(RuleRegistry p1) {
        configure(p1);
        return Unit.INSTANCE;
    }
    
    ShareholderBlockTwo(RegistrationShareholderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
