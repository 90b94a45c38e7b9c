/*
 * Configures a RuleBuilder so that a rule highlights the fragment's HKID view group and writes
 * errors into its custom HKID error text view. ObservedFieldsBlock uses it for UnsupportedMode.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObservedIdFieldsBlock extends Lambda implements Function1 {

    final ObservedFieldsBlock block;

    public final void apply(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        // The fragment is reached through the enclosing block, so it must already hold that
        // fragment when the rule is built.
        ruleBuilder.setHighlightViewGroup(RegistrationShareholderFragment.getHkidViewGroup(this.block.fragment));
        ruleBuilder.setErrorView(RegistrationShareholderFragment.getHkidErrorCustomTextView(this.block.fragment));
    }

    ObservedIdFieldsBlock(ObservedFieldsBlock block) {
        super(1);
        this.block = block;
    }

    /**
     * The untyped invoke casts its argument, so anything other than a RuleBuilder throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        apply((RuleBuilder) obj);
        return Unit.INSTANCE;
    }
}
