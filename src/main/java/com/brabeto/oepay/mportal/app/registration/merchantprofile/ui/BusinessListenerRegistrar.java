/*
 * Adds two mode-keyed rules for the merchant detail fragment to a RuleRegistry, one for TmMode and
 * one for ExtraMode. Each rule receives this registrar so it can fetch the fragment's views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class BusinessListenerRegistrar extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, kotlin.Unit> {
    final MerchantDetailFragment parent;

    BusinessListenerRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.Unit invoke(RuleRegistry ruleRegistry) {
        bindBusinessListeners(ruleRegistry);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindBusinessListeners(RuleRegistry ruleRegistry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        // Both binders set the English licensee name views, so the two modes differ only in which
        // rule object is registered.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ImageFieldBinder(this));
        ruleRegistry.addRule(EddModeType.ExtraMode.INSTANCE, new BusinessContactFieldBinder(this));
    }
}
