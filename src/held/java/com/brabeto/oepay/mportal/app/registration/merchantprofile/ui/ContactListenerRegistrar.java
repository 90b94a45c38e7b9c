package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class ContactListenerRegistrar extends kotlin.e.b.n implements kotlin.e.a.l<RuleRegistry, kotlin.p> {
    final MerchantDetailFragment parent;

    ContactListenerRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.p a(RuleRegistry ruleRegistry) {
        bindContactListeners(ruleRegistry);
        return kotlin.p.a;
    }

    /**
     * Registers ContactFieldBinder for TmMode only. It reaches the fragment through this object's
     * parent field.
     */
    public final void bindContactListeners(RuleRegistry ruleRegistry) {
        kotlin.e.b.m.d(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ContactFieldBinder(this));
    }
}
