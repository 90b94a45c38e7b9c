package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Configures a rule builder for the new email field of NewEmailInputFragment: highlight view
 * group, text input layout and the invalid-address error text. EmailRuleSetupLambda registers it
 * for ExtraMode and holds the fragment used here.
 */
final class EmailRuleBuilderLambda extends Lambda<Unit> implements Function1<RuleBuilder, Unit> {
   final EmailRuleSetupLambda setup;

   @Override
   public Unit invoke(RuleBuilder input) {
      this.configure(input);
      return Unit.INSTANCE;
   }

   public final void configure(RuleBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$receiver");
      builder.setHighlightViewGroup(NewEmailInputFragment.getNewEmailViewGroup(this.setup.fragment));
      builder.setTextInputLayout(NewEmailInputFragment.getNewEmailTextInputLayout(this.setup.fragment));
      // The error text is resolved through the fragment, so the fragment must be attached when the
      // rule is configured.
      builder.setTextInputLayoutError(this.setup.fragment.getString(R.string.registration_account_setup_email_address_field_error_invalid));
   }

   EmailRuleBuilderLambda(EmailRuleSetupLambda setup) {
      super(1);
      this.setup = setup;
   }
}
