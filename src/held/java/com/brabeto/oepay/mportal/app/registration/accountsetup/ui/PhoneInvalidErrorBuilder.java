/*
 * Fills in one validation rule for the phone field: the rule highlights the phone view group,
 * attaches to the phone TextInputLayout and shows the invalid-phone error text. The
 * EmailPhoneFragment is reached through the AccountSetupPhoneEventBinder passed in, whose fragment
 * field is read on each call.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhoneInvalidErrorBuilder extends Lambda implements Function1 {
   final AccountSetupPhoneEventBinder binder;

   @Override
   public Object invoke(Object o) {
      invoke((RuleBuilder) o);
      return Unit.INSTANCE;
   }

   public final void invoke(RuleBuilder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setHighlightViewGroup(EmailPhoneFragment.access$getPhoneViewGroup$p(this.binder.fragment));
      $receiver.setTextInputLayout(EmailPhoneFragment.access$getPhoneTextInputLayout$p(this.binder.fragment));
      $receiver.setTextInputLayoutError(this.binder.fragment.getString(R.string.registration_account_setup_phone_field_error_invalid));
   }

   PhoneInvalidErrorBuilder(AccountSetupPhoneEventBinder $outer) {
      super(1);
      this.binder = $outer;
   }
}
