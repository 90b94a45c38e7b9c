/*
 * Registers the taxi driver English name rules for two EDD modes on a rule registry. Each rule is
 * bound to MerchantDetailFragment through a binder that holds this registrar.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileActionsRegistrar extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    
    
    final MerchantDetailFragment owner;
    
    
    ProfileActionsRegistrar(MerchantDetailFragment $receiver) {
        super(1);
        owner = $receiver;
    }
    
    
    @Override
    public Unit invoke(RuleRegistry object) {
        configureReceiver(object);
        return Unit.INSTANCE;
    }
    
    
    public final void configureReceiver(RuleRegistry receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Each addRule call pairs a mode with a binder built from this, so the binder can reach
        // owner.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new TaxiDriverNameEnglishRuleBinder(this));
        receiver.addRule(EddModeType.ExtraMode.INSTANCE, new TaxiDriverNameEnglishAltRuleBinder(this));
    }
}
