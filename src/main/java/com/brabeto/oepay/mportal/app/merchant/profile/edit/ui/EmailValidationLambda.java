/*
 * Configures a RuleBuilder for the new-email field of NewEmailInputFragment: which view group to
 * highlight, which input layout shows the error, and the message used when the field is empty.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailValidationLambda extends Lambda implements Function1 {
    final EmailRuleSetupLambda handler;

    /**
     * Untyped Function1 entry point; it casts to RuleBuilder, so anything else throws
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((RuleBuilder) obj);
        return Unit.INSTANCE;
    }

    EmailValidationLambda(EmailRuleSetupLambda emailValidationHandler) {
        super(1);
        this.handler = emailValidationHandler;
    }

    public final void invoke(RuleBuilder ruleBuilder) {
        Intrinsics.checkNotNullParameter(ruleBuilder, "$receiver");
        // The static getters throw if the fragment's views are not yet bound, and getString needs
        // the fragment attached, so this must run after bindViews.
        ruleBuilder.setHighlightViewGroup(NewEmailInputFragment.getNewEmailViewGroup(this.handler.fragment));
        ruleBuilder.setTextInputLayout(NewEmailInputFragment.getNewEmailTextInputLayout(this.handler.fragment));
        ruleBuilder.setTextInputLayoutError(this.handler.fragment.getString(R.string.registration_account_setup_email_address_field_error_empty));
    }
}
