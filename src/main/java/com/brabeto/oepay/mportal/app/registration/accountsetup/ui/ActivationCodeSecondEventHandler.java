package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills in a validation rule that only sets the highlight view group to the activation code group
 * of the RegistrationPhoneVerificationFragment, reached through its binder. No text input layout
 * or error text is set. It is registered for ExtraMode, and the accessor throws if views are not
 * bound yet.
 */
final class ActivationCodeSecondEventHandler extends Lambda implements Function1 {
   final RegistrationPhoneVerificationEventBinder binder;

   @Override
   public Object invoke(Object o) {
      invoke((RuleBuilder) o);
      return Unit.INSTANCE;
   }

   public final void invoke(RuleBuilder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setHighlightViewGroup(RegistrationPhoneVerificationFragment.access$getActivationCodeViewGroup$p(this.binder.fragment));
   }

   ActivationCodeSecondEventHandler(RegistrationPhoneVerificationEventBinder $outer) {
      super(1);
      this.binder = $outer;
   }
}
