/*
 * Adds the UnsupportedMode error rule to a RuleRegistry when invoked as a one-argument function;
 * the untyped invoke casts its argument to a registry and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.core.validation.RuleRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers only the UnsupportedMode rule, so the other modes get no rule from this binder.
 */
final class ErrorEventBinder extends Lambda implements Function1 {
   final EmailPhoneFragment fragment;

   @Override
   public Object invoke(Object o) {
      invoke((RuleRegistry) o);
      return Unit.INSTANCE;
   }

   public final void invoke(RuleRegistry $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // The builder gets this binder and, through it, the fragment field.
      $receiver.addRule(EddModeType.UnsupportedMode.INSTANCE, new GenericErrorBuilder(this));
   }

   ErrorEventBinder(EmailPhoneFragment fragment) {
      // Arity 1 matches the single registry argument.
      super(1);
      this.fragment = fragment;
   }
}
