package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class ProfileFieldRegistrar extends kotlin.e.b.n implements kotlin.e.a.l<RuleRegistry, kotlin.p> {
    final MerchantDetailFragment parent;

    ProfileFieldRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.p a(RuleRegistry ruleRegistry) {
        bindFieldListeners(ruleRegistry);
        return kotlin.p.a;
    }

    /**
     * Registers only a TmMode rule, AddressFieldBinder, which reaches the fragment through this
     * object's parent field. ExtraMode gets nothing here.
     */
    public final void bindFieldListeners(RuleRegistry ruleRegistry) {
        kotlin.e.b.m.d(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new AddressFieldBinder(this));
    }
}
