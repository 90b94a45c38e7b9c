/*
 * Aims a validation rule at the fragment's English surname section, using its view group for
 * highlighting and its text input layout for the field. This is the setup that ShareholderBlockTwo
 * registers under TmMode.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ShareholderFieldsC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ShareholderBlockTwo owner;
    
    public final void configure(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(RegistrationShareholderFragment.getSurnameEnglishViewGroup(owner.owner));
        ruleBuilder.setTextInputLayout(RegistrationShareholderFragment.getSurnameEnglishTextInputLayout(owner.owner));
    }
    
    @Override
    public Object invoke(Object p1) {
        // A wrong argument type throws ClassCastException at this cast. A null passes the cast and
        // is rejected by the not-null check in configure.
        configure((RuleBuilder) p1);
        return Unit.INSTANCE;
    }
    
    ShareholderFieldsC(ShareholderBlockTwo owner) {
        super(1);
        this.owner = owner;
    }
}
