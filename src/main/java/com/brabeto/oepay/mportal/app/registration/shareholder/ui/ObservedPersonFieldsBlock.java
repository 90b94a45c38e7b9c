/*
 * Configures a RuleBuilder for the hawker-assistant permit number, taking views from the owner of
 * the ShareholderBlockE it was created with.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObservedPersonFieldsBlock extends Lambda implements Function1 {

    final ShareholderBlockE block;

    public final void apply(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        ruleBuilder.setHighlightViewGroup(RegistrationShareholderFragment.getHawkerAssistantPermitNumberViewGroup(this.block.owner));
        // This rule sets a TextInputLayout instead of an error view, unlike the HKID blocks.
        ruleBuilder.setTextInputLayout(RegistrationShareholderFragment.getHawkerAssistantPermitNumberTextInputLayout(this.block.owner));
    }

    ObservedPersonFieldsBlock(ShareholderBlockE block) {
        super(1);
        this.block = block;
    }

    /**
     * Casts the argument to RuleBuilder, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        apply((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
