/*
 * Stores the suspended state of RegistrationRepository.getPercentAotaId. invokeSuspend receives
 * the awaited value, saves it in result and calls getPercentAotaId with this same object, so
 * execution picks up at the step recorded in label.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1217},
   m = "getPercentAotaId"
)
final class PercentAotaIdContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object tempValue;
   final RegistrationRepository repository;

   // Runs once for each resumption; the value returned by getPercentAotaId is either its result or
   // a suspension marker.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as resumed so the repository continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getPercentAotaId(this);
   }

   PercentAotaIdContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }
}
