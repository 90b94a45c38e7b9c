package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PersonalListenerConfigurer extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    PersonalListenerConfigurer(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.owner = merchantDetailFragment;
    }

    /**
     * Registers a separate rule for each EddModeType. Both rules receive this instance, so they reach
     * the fragment through its owner field.
     */
    public final void addClickListeners(RuleRegistry ruleRegistry) {
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new DistrictFieldBinder(this));
        ruleRegistry.addRule(EddModeType.ExtraMode.INSTANCE, new DistrictListenerRegistrar(this));
    }

    @Override
    public Unit invoke(RuleRegistry obj) {
        addClickListeners(obj);
        return Unit.INSTANCE;
    }
}
