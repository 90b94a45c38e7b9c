package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObservedFieldsBlock extends Lambda implements Function1 {

    final RegistrationShareholderFragmentV2 fragment;

    /**
     * This registers two rules on the same HKID group: TmMode reports through the has-value error
     * view, UnsupportedMode through the custom one. Both rule blocks reach the fragment through
     * this block.
     */
    public final void apply(RuleRegistry ruleRegistry) {
        Intrinsics.checkParameterIsNotNull(ruleRegistry, "$receiver");
        ruleRegistry.observe(EddModeType.TmMode.INSTANCE, new ObservedNameFieldsBlock(this));
        ruleRegistry.observe(EddModeType.UnsupportedMode.INSTANCE, new ObservedIdFieldsBlock(this));
    }

    ObservedFieldsBlock(RegistrationShareholderFragmentV2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        apply((RuleRegistry) obj);
        return Unit.INSTANCE;
    }
}
