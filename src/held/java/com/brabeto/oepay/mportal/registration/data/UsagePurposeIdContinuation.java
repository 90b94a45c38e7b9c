/*
 * Carries the state of RegistrationRepository.getUsagePurposeId from one suspension to the next.
 * Each resumption reaches invokeSuspend, which keeps the value and calls getUsagePurposeId with
 * this object so the method carries on from its last step.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {866},
   m = "getUsagePurposeId"
)
final class UsagePurposeIdContinuation extends ContinuationImpl {
   Object result;
   int label;
   Object tempValue;
   final RegistrationRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as resumed so the repository continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getUsagePurposeId(this);
   }

   // completion receives the value of getUsagePurposeId once the repository method finishes.
   UsagePurposeIdContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }
}
