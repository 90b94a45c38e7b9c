/*
 * Suspended frame for the repository's validateActivationCode coroutine, which suspends in two
 * places. Four object values and one int are carried between them, and the method is re-entered
 * with this frame on each resume.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {414, 418}, m = "validateActivationCode")
final class ValidateActivationCodeContinuation extends ContinuationImpl {
   // Resume state selecting which suspension point validateActivationCode continues from; the sign
   // bit is set on resume.
   int label;
   Object result;
   // Object locals kept alive between the two suspensions.
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   Object savedLocal3;
   // Carries the method's int local across suspensions.
   int savedIndex;
   final RegistrationRepository repository;

   // completion receives the validation's final value.
   ValidateActivationCodeContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.validateActivationCode(null, this);
   }
}
