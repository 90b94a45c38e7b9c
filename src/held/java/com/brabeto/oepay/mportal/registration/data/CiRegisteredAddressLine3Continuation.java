/*
 * Holds the paused state of RegistrationRepository.getCiRegisteredAddressLine3. On resume,
 * invokeSuspend stores the incoming value in result and re-enters that method with this
 * continuation, which then finds result and savedState on it.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1178},
   m = "getCiRegisteredAddressLine3"
)
final class CiRegisteredAddressLine3Continuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   final RegistrationRepository repository;

   CiRegisteredAddressLine3Continuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit leaves the lower bits alone, for example 1 turns into -2147483647;
      // the repository method is the one that reads label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getCiRegisteredAddressLine3(this);
   }
}
