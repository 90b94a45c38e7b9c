/*
 * Registers one TmMode rule on a rule registry, passing a ProfileFieldsRegistrar that binds the
 * rule to the correspondence address fields of the owning fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileSectionRegistrar extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    
    
    final MerchantDetailFragment owner;
    
    
    ProfileSectionRegistrar(MerchantDetailFragment $receiver) {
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
        // Passes this so the nested builder can read owner; this registrar adds no rule for any
        // other EDD mode.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new ProfileFieldsRegistrar(this));
    }
}
