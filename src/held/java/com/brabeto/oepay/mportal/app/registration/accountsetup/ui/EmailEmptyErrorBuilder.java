/*
 * Fills in one validation rule for the email field: the rule highlights the email view group,
 * attaches to the email TextInputLayout and shows the empty-address error text. The fragment's
 * private views are reached through the outer EmailErrorEventHandler, which registers this builder
 * for the TmMode account type.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmailEmptyErrorBuilder extends Lambda implements Function1 {
   final EmailErrorEventHandler handler;

   @Override
   public Object invoke(Object o) {
      invoke((RuleBuilder) o);
      return Unit.INSTANCE;
   }

   public final void invoke(RuleBuilder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setHighlightViewGroup(EmailPhoneFragment.access$getEmailViewGroup$p(this.handler.fragment));
      $receiver.setTextInputLayout(EmailPhoneFragment.access$getEmailTextInputLayout$p(this.handler.fragment));
      $receiver.setTextInputLayoutError(this.handler.fragment.getString(R.string.registration_account_setup_email_address_field_error_empty));
   }

   EmailEmptyErrorBuilder(EmailErrorEventHandler $outer) {
      super(1);
      this.handler = $outer;
   }
}
