/*
 * Suspended frame for the repository's getBusinessEntityType coroutine; it stores the resume state
 * and one saved value, and calls the method again with itself when the awaited result is ready.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {297}, m = "getBusinessEntityType")
final class GetBusinessEntityTypeContinuation extends ContinuationImpl {
   // Resume state for getBusinessEntityType; invokeSuspend ORs in the sign bit before re-entry.
   int label;
   Object result;
   Object savedState;
   final RegistrationRepository repository;

   // completion is resumed with getBusinessEntityType's final value.
   GetBusinessEntityTypeContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.getBusinessEntityType(this);
   }
}
