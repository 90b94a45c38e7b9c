/*
 * Suspended frame for the repository's uploadQaInfo coroutine, which suspends at several points in
 * sequence. Up to eight object values are carried between those points, and each resume re-enters
 * the method with this same frame.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {258, 259, 260, 261, 262, 263, 277},
   m = "uploadQaInfo"
)
final class UploadQaInfoContinuation extends ContinuationImpl {
   // Resume state selecting which suspension point uploadQaInfo continues from; invokeSuspend sets
   // its sign bit.
   int label;
   Object result;
   // Spill slots holding the method's live object locals between suspensions.
   Object savedState;
   Object savedLocal1;
   Object savedLocal2;
   Object savedLocal3;
   Object savedLocal4;
   Object savedLocal5;
   Object savedLocal6;
   Object savedLocal7;
   final RegistrationRepository repository;

   // completion receives uploadQaInfo's final value.
   UploadQaInfoContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.uploadQaInfo(this);
   }
}
