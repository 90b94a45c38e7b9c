/*
 * Holds the paused state of RegistrationRepository.resumeRegistration, which can suspend at two
 * points. savedState, savedLocal1 and savedLocal2 keep its locals between them, and invokeSuspend
 * resumes with resumeRegistration(null, this).
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1831, 1833},
   m = "resumeRegistration"
)
final class ResumeRegistrationContinuation2 extends ContinuationImpl {
   Object result;
   int label;
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   final RegistrationRepository repository;

   ResumeRegistrationContinuation2(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set, so the step held in the lower bits is preserved, for example 1
      // becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.repository.resumeRegistration((String)null, this);
   }
}
