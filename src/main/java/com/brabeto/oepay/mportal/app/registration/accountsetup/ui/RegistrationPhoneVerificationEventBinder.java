/*
 * Registers the activation-code rules for the phone verification page on a RuleRegistry. TmMode
 * and ExtraMode each get their own builder, and both builders only highlight the activation code
 * view group. The fragment passes this binder to bindValidation, together with its account-type
 * LiveData, in setupInitialState.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegistrationPhoneVerificationEventBinder extends Lambda implements Function1 {
   final RegistrationPhoneVerificationFragment fragment;

   @Override
   public Object invoke(Object o) {
      invoke((RuleRegistry) o);
      return Unit.INSTANCE;
   }

   public final void invoke(RuleRegistry $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.addRule(EddModeType.TmMode.INSTANCE, new ActivationCodeFirstEventHandler(this));
      $receiver.addRule(EddModeType.ExtraMode.INSTANCE, new ActivationCodeSecondEventHandler(this));
   }

   RegistrationPhoneVerificationEventBinder(RegistrationPhoneVerificationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
