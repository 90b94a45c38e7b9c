/*
 * Holds the paused state of RegistrationRepository.registerMobileAndEmail, which can suspend at
 * four points. Between them its locals are kept in savedState and savedLocal1 to savedLocal4, and
 * invokeSuspend calls the method again as registerMobileAndEmail(null, null, null, this).
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {396, 398, 399, 400},
   m = "registerMobileAndEmail"
)
final class RegisterMobileAndEmailContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   Object savedLocal3;
   Object savedLocal4;
   final RegistrationRepository repository;

   RegisterMobileAndEmailContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the low bits, so the current step survives, for example 2 becomes
      // -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.repository.registerMobileAndEmail(null, null, null, this);
   }
}
