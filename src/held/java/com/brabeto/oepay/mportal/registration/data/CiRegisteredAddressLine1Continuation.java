/*
 * Keeps the state of RegistrationRepository.getCiRegisteredAddressLine1 across a suspension. On
 * resumption, invokeSuspend records the incoming value in result, flags label and passes this
 * object back into getCiRegisteredAddressLine1, which continues from the saved step.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1152},
   m = "getCiRegisteredAddressLine1"
)
final class CiRegisteredAddressLine1Continuation extends ContinuationImpl {
   Object result;
   // The step to resume at; for example, a saved step of 1 becomes 0x80000001 after invokeSuspend,
   // so its sign marks a resumed call.
   int label;
   Object tempValue;
   final RegistrationRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as resumed so the repository continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getCiRegisteredAddressLine1(this);
   }

   CiRegisteredAddressLine1Continuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }
}
