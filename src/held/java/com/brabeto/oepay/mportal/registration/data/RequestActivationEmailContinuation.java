/*
 * Holds the paused state of RegistrationRepository.requestActivationEmail across its two
 * suspension points. Two object locals and one int local are kept in the savedLocal fields, and
 * invokeSuspend re-enters requestActivationEmail with this continuation.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {424, 428},
   m = "requestActivationEmail"
)
final class RequestActivationEmailContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   int savedLocal3;
   final RegistrationRepository repository;

   RequestActivationEmailContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting bit 31 keeps the lower bits unchanged, e.g. 0 becomes -2147483648.
      this.label |= Integer.MIN_VALUE;
      return this.repository.requestActivationEmail(this);
   }
}
