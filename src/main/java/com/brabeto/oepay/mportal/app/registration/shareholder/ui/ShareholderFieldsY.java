/*
 * Directs a validation rule at the English given-name section, with its view group as the
 * highlight area and its text input layout as the field. Both are looked up from the object held
 * as owner by its ShareholderEventBinder.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ShareholderFieldsY extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ShareholderEventBinder owner;
    
    public final void configure(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(RegistrationShareholderFragment.getGivenNameEnglishViewGroup(owner.owner));
        ruleBuilder.setTextInputLayout(RegistrationShareholderFragment.getGivenNameEnglishTextInputLayout(owner.owner));
    }
    
    @Override
    public Object invoke(Object p1) {
        // Casting here means a wrong argument type throws ClassCastException. A null is only
        // stopped later, by configure's not-null check.
        configure((RuleBuilder) p1);
        return Unit.INSTANCE;
    }
    
    ShareholderFieldsY(ShareholderEventBinder owner) {
        super(1);
        this.owner = owner;
    }
}
