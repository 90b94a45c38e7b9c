/*
 * Suspended frame for the repository's uploadProfileImage coroutine, which suspends in two places;
 * it saves the resume state and two values between them and re-enters the method when resumed.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {696, 698}, m = "uploadProfileImage")
final class UploadProfileImageContinuation extends ContinuationImpl {
   // Resume state choosing which of the method's suspension points to continue from; its sign bit
   // is set by invokeSuspend.
   int label;
   Object result;
   // Values carried across the two suspensions.
   Object savedState;
   Object savedLocal1;
   final RegistrationRepository repository;

   // completion receives the upload's final value.
   UploadProfileImageContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.uploadProfileImage(this);
   }
}
