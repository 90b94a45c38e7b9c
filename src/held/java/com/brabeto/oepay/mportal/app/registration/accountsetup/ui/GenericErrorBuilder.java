/*
 * Fills in a validation rule for the channel code field of an EmailPhoneFragment. The rule
 * highlights that field's view group, attaches to its TextInputLayout and shows the error_450
 * string. The fragment is read from the ErrorEventBinder's field on each call rather than kept
 * here.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GenericErrorBuilder extends Lambda implements Function1 {
   final ErrorEventBinder binder;

   @Override
   public Object invoke(Object o) {
      invoke((RuleBuilder) o);
      return Unit.INSTANCE;
   }

   public final void invoke(RuleBuilder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setHighlightViewGroup(EmailPhoneFragment.access$getChannelCodeViewGroup$p(this.binder.fragment));
      $receiver.setTextInputLayout(EmailPhoneFragment.access$getChannelCodeTextInputLayout$p(this.binder.fragment));
      $receiver.setTextInputLayoutError(this.binder.fragment.getString(R.string.error_450));
   }

   GenericErrorBuilder(ErrorEventBinder $outer) {
      super(1);
      this.binder = $outer;
   }
}
