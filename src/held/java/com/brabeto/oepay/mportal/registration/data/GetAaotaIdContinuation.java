/*
 * Suspended frame for the repository's getAaotaId coroutine; it stores the resume state and one
 * spilled value, and re-enters that method when the awaited call completes.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1204}, m = "getAaotaId")
final class GetAaotaIdContinuation extends ContinuationImpl {
   // Resume state for getAaotaId; invokeSuspend sets its sign bit before handing this frame back
   // to the method.
   int label;
   Object result;
   Object savedState;
   final RegistrationRepository repository;

   // completion receives getAaotaId's final value.
   GetAaotaIdContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.getAaotaId(this);
   }
}
