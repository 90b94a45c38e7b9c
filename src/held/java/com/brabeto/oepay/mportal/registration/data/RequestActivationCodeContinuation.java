/*
 * Holds the paused state of RegistrationRepository.requestActivationCode, which can suspend at two
 * points. invokeSuspend stores each resumed value in result and re-enters the method with this
 * object, so savedState and savedLocal1 carry over from one step to the next.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {406, 408},
   m = "requestActivationCode"
)
final class RequestActivationCodeContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   Object savedLocal1;
   final RegistrationRepository repository;

   RequestActivationCodeContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // label 1 becomes -2147483647: the top bit is set and the low bits that hold the step stay
      // as they were.
      this.label |= Integer.MIN_VALUE;
      return this.repository.requestActivationCode(this);
   }
}
