/*
 * Suspended frame for the repository's getLegalChineseName coroutine; it holds the resume state
 * and one saved value and re-enters the method with itself when the awaited result comes back.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {905}, m = "getLegalChineseName")
final class GetLegalChineseNameContinuation extends ContinuationImpl {
   // Resume state for getLegalChineseName; its sign bit is set in invokeSuspend.
   int label;
   Object result;
   Object savedState;
   final RegistrationRepository repository;

   // completion is the caller waiting for the name result.
   GetLegalChineseNameContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.getLegalChineseName(this);
   }
}
