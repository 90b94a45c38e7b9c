/*
 * Configures a RuleBuilder so that a rule highlights the fragment's HKID view group and writes
 * errors into the has-value HKID text view. ObservedFieldsBlock registers it for TmMode.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObservedNameFieldsBlock extends Lambda implements Function1 {

    final ObservedFieldsBlock block;

    public final void apply(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        // Uses the same view group as ObservedIdFieldsBlock; only the error view differs between
        // the two modes.
        ruleBuilder.setHighlightViewGroup(RegistrationShareholderFragment.getHkidViewGroup(this.block.fragment));
        ruleBuilder.setErrorView(RegistrationShareholderFragment.getHkidErrorHasValueTextView(this.block.fragment));
    }

    ObservedNameFieldsBlock(ObservedFieldsBlock block) {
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
