package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class BusinessListenerRegistrar extends kotlin.e.b.n implements kotlin.e.a.l<RuleRegistry, kotlin.p> {
    final MerchantDetailFragment parent;

    BusinessListenerRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.p a(RuleRegistry ruleRegistry) {
        bindBusinessListeners(ruleRegistry);
        return kotlin.p.a;
    }

    /**
     * ImageFieldBinder covers TmMode and BusinessContactFieldBinder covers ExtraMode. Both bind
     * the same English licensee name views.
     */
    public final void bindBusinessListeners(RuleRegistry ruleRegistry) {
        kotlin.e.b.m.d(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ImageFieldBinder(this));
        ruleRegistry.addRule(EddModeType.ExtraMode.INSTANCE, new BusinessContactFieldBinder(this));
    }
}
