/*
 * Points a validation rule at the fragment's hawker assistant registry date section, using its
 * view group as the highlight area and its text input layout as the field that carries the error.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AddrLine7Fields extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AddrLine7Block owner;
    
    public final void configure(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(RegistrationShareholderFragment.getHawkerAssistantRegistryDateViewGroup(owner.owner));
        ruleBuilder.setTextInputLayout(RegistrationShareholderFragment.getHawkerAssistantRegistryDateTextInputLayout(owner.owner));
    }
    
    @Override
    public Object invoke(Object p1) {
        // Casting the untyped argument means a non-RuleBuilder throws ClassCastException here. A
        // null passes the cast and is then rejected by configure's not-null check.
        configure((RuleBuilder) p1);
        return Unit.INSTANCE;
    }
    
    AddrLine7Fields(AddrLine7Block owner) {
        super(1);
        this.owner = owner;
    }
}
