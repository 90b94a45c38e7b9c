/*
 * Points a validation rule at the fragment's date-of-birth section, setting both the view group to
 * highlight and the text input layout. The fragment is reached through the enclosing
 * AddrLine1Block.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class AddrLine1Fields extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final AddrLine1Block owner;
    
    public final void configure(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(RegistrationShareholderFragment.getDateOfBirthViewGroup(owner.owner));
        ruleBuilder.setTextInputLayout(RegistrationShareholderFragment.getDateOfBirthTextInputLayout(owner.owner));
    }
    
    @Override
    public Object invoke(Object p1) {
        // The untyped invoke casts its argument, so a non-RuleBuilder fails with
        // ClassCastException. A null passes the cast but is then rejected by the not-null check in
        // configure.
        configure((RuleBuilder) p1);
        return Unit.INSTANCE;
    }
    
    AddrLine1Fields(AddrLine1Block owner) {
        super(1);
        this.owner = owner;
    }
}
