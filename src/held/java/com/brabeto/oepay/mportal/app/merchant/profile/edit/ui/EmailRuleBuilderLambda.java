package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Supplies the rule for EddMode.ExtraMode on the new-email screen. The fragment's views are read
 * when configure runs, not when the rule is registered.
 */
final class EmailRuleBuilderLambda extends n implements l {
   final EmailRuleSetupLambda setup;

   @Override
   public Object a(Object input) {
      this.configure((RuleBuilder)input);
      return p.a;
   }

   public final void configure(RuleBuilder builder) {
      m.d(builder, "$receiver");
      builder.setHighlightViewGroup(UpdateContactInfoInputNewEmailFragment.getEmailViewGroup(this.setup.fragment));
      builder.setTextInputLayout(UpdateContactInfoInputNewEmailFragment.getEmailTextInputLayout(this.setup.fragment));
      // The error text is the invalid-address message shared with the registration account setup
      // screen.
      builder.setTextInputLayoutError(this.setup.fragment.getString(R.string.registration_account_setup_email_address_field_error_invalid));
   }

   EmailRuleBuilderLambda(EmailRuleSetupLambda setup) {
      super(1);
      this.setup = setup;
   }
}
