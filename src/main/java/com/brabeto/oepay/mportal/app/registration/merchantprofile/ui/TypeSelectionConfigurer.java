/*
 * Rule-registry setup for MerchantDetailFragment. When invoked with a RuleRegistry it adds one
 * rule, keyed by EddModeType.TmMode.INSTANCE. Its builder is a DocumentFieldsBinderTwo constructed
 * around this configurer.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TypeSelectionConfigurer extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment fragment;

    TypeSelectionConfigurer(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        fragment = merchantDetailFragment;
    }

    @Override
    public Unit invoke(RuleRegistry ruleRegistry) {
        configure(ruleRegistry);
        return Unit.INSTANCE;
    }

    public final void configure(RuleRegistry receiver) {
        // Each invocation adds another rule with a fresh builder, and all of them share this
        // object's fragment.
        receiver.addRule(EddModeType.TmMode.INSTANCE, new DocumentFieldsBinderTwo(this));
    }
}
