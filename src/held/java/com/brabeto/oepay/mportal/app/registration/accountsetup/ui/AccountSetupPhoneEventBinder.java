/*
 * Adds the phone-field error rules to a RuleRegistry, one builder per mode, each given this binder
 * and so the fragment it holds. The untyped invoke casts its argument to a registry, delegates to
 * the typed one, and returns Unit as a one-argument Kotlin function must.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Phone rules by mode: TmMode gets the empty-field error and ExtraMode the invalid-format error.
 */
final class AccountSetupPhoneEventBinder extends Lambda implements Function1 {
   final EmailPhoneFragment fragment;

   @Override
   public Object invoke(Object o) {
      invoke((RuleRegistry) o);
      return Unit.INSTANCE;
   }

   public final void invoke(RuleRegistry $receiver) {
      // A null registry throws here, before any rule is added.
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.addRule(EddModeType.TmMode.INSTANCE, new PhoneEmptyErrorBuilder(this));
      $receiver.addRule(EddModeType.ExtraMode.INSTANCE, new PhoneInvalidErrorBuilder(this));
   }

   AccountSetupPhoneEventBinder(EmailPhoneFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
