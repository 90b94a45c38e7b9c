/*
 * Fills a RuleBuilder with two views of VerifyPasswordFragment's password field: the view group to
 * highlight and the TextInputLayout to attach.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigureVerifyPasswordLambda extends Lambda implements Function1 {
    final ConfigureVerifyPasswordBuilderLambda builderLambda;

    @Override
    public Object invoke(Object o) {
        invoke((RuleBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RuleBuilder ruleBuilder) {
        Intrinsics.checkParameterIsNotNull(ruleBuilder, "$receiver");
        // Both static accessors throw UninitializedPropertyAccessException until the fragment's
        // bindViews has run, so this lambda may only be invoked once the views are bound.
        ruleBuilder.setHighlightViewGroup(VerifyPasswordFragment.getPasswordViewGroup(this.builderLambda.fragment));
        ruleBuilder.setTextInputLayout(VerifyPasswordFragment.getPasswordTextInputLayout(this.builderLambda.fragment));
    }

    ConfigureVerifyPasswordLambda(ConfigureVerifyPasswordBuilderLambda configureVerifyPasswordBuilderLambda) {
        super(1);
        this.builderLambda = configureVerifyPasswordBuilderLambda;
    }
}
