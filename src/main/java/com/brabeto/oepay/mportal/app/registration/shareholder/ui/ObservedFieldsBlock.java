/*
 * Receiver block that registers two rules in a RuleRegistry, one for each EddModeType. Each rule
 * is configured by a nested block that holds this object, so it can reach the fragment's views.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObservedFieldsBlock extends Lambda<kotlin.Unit> implements Function1<RuleRegistry, Unit> {

    final RegistrationShareholderFragment fragment;

    public final void apply(RuleRegistry ruleRegistry) {
        // Fails fast on a null registry before any rule is added.
        Intrinsics.checkParameterIsNotNull(ruleRegistry, "$receiver");
        // Both rules highlight the HKID view group. TmMode reports into the has-value error view,
        // and UnsupportedMode reports into the custom error view.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new ObservedNameFieldsBlock(this));
        ruleRegistry.addRule(EddModeType.UnsupportedMode.INSTANCE, new ObservedIdFieldsBlock(this));
    }

    ObservedFieldsBlock(RegistrationShareholderFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(RuleRegistry obj) {
        apply(obj);
        return Unit.INSTANCE;
    }
}
