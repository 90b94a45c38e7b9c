package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class ShopFieldRegistrar extends kotlin.e.b.n implements kotlin.e.a.l<RuleRegistry, kotlin.p> {
    final MerchantDetailFragment parent;

    ShopFieldRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.p a(RuleRegistry ruleRegistry) {
        bindShopListeners(ruleRegistry);
        return kotlin.p.a;
    }

    /**
     * Registers only a TmMode rule, AddressFieldsBinder, which reads the fragment through this
     * object's parent field.
     */
    public final void bindShopListeners(RuleRegistry ruleRegistry) {
        kotlin.e.b.m.d(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new AddressFieldsBinder(this));
    }
}
