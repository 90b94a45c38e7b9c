/*
 * Adds one TmMode rule, for the license expiry fields, to a RuleRegistry on behalf of the merchant
 * detail fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class ContactListenerRegistrar extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, kotlin.Unit> {
    final MerchantDetailFragment parent;

    ContactListenerRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.Unit invoke(RuleRegistry ruleRegistry) {
        bindContactListeners(ruleRegistry);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindContactListeners(RuleRegistry ruleRegistry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        // No ExtraMode rule is added here, so in that mode this registrar contributes nothing.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ContactFieldBinder(this));
    }
}
