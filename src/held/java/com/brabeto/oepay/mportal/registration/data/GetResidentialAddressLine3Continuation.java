/*
 * Suspended frame for the repository's getResidentialAddressLine3 coroutine; it saves the resume
 * state, one object and one int across the suspension, then re-enters the method with itself.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1615}, m = "getResidentialAddressLine3")
final class GetResidentialAddressLine3Continuation extends ContinuationImpl {
   // Resume state for getResidentialAddressLine3; invokeSuspend sets its sign bit on resume.
   int label;
   Object result;
   Object savedState;
   // Carries the method's int local across the suspension.
   int savedIndex;
   final RegistrationRepository repository;

   // completion is the caller awaiting the address line value.
   GetResidentialAddressLine3Continuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.getResidentialAddressLine3(0, this);
   }
}
