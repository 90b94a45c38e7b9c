/*
 * Registers per-mode validation rules for the merchant detail fragment on a RuleRegistry. As a
 * one-argument function it forwards the registry to bindListeners and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class AddressListenerRegistrar extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, kotlin.Unit> {
    /**
     * Kept for the nested rule objects, which receive this registrar rather than the fragment
     * itself.
     */
    final MerchantDetailFragment parent;

    AddressListenerRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.Unit invoke(RuleRegistry ruleRegistry) {
        bindListeners(ruleRegistry);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adds one rule per EddModeType: ProfileContactRegistrar for TmMode and ProfileIdContactRegistrar
     * for ExtraMode. Both get this registrar so they can reach parent.
     */
    public final void bindListeners(RuleRegistry ruleRegistry) {
        // A null registry fails here, before either rule is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ProfileContactRegistrar(this));
        ruleRegistry.addRule(EddModeType.ExtraMode.INSTANCE, new ProfileIdContactRegistrar(this));
    }
}
