/*
 * Adds a single TmMode rule to a RuleRegistry: an AddressFieldBinder that binds the merchant
 * detail fragment's BR expiry views.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

final class ProfileFieldRegistrar extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<RuleRegistry, kotlin.Unit> {
    final MerchantDetailFragment parent;

    ProfileFieldRegistrar(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.parent = merchantDetailFragment;
    }

    @Override
    public kotlin.Unit invoke(RuleRegistry ruleRegistry) {
        bindFieldListeners(ruleRegistry);
        return kotlin.Unit.INSTANCE;
    }

    public final void bindFieldListeners(RuleRegistry ruleRegistry) {
        // A null registry throws before the rule is added. The binder reaches the fragment through
        // this registrar's parent field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleRegistry, "$receiver");
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new AddressFieldBinder(this));
    }
}
