/*
 * Holds the paused state of RegistrationRepository.getBusinessAddressDistrictId. invokeSuspend
 * saves the value delivered on resume, flags label, and calls the repository method again with
 * this object, so that method reads its own progress back instead of starting over.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1100},
   m = "getBusinessAddressDistrictId"
)
final class BusinessAddressDistrictIdContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   final RegistrationRepository repository;

   BusinessAddressDistrictIdContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes; label 0 becomes -2147483648 and the low bits still name the
      // step.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getBusinessAddressDistrictId(this);
   }
}
