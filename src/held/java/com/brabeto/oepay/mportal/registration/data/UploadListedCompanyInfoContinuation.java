/*
 * Suspended frame for the repository's uploadListedCompanyInfo coroutine, which suspends more than
 * once; it carries the resume state and two saved values between suspensions and re-enters the
 * method each time.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {819, 820, 821}, m = "uploadListedCompanyInfo")
final class UploadListedCompanyInfoContinuation extends ContinuationImpl {
   // Resume state selecting which suspension point uploadListedCompanyInfo continues from; the
   // sign bit is set on resume.
   int label;
   Object result;
   // Values kept alive from one suspension point to the next.
   Object savedState;
   Object savedLocal1;
   final RegistrationRepository repository;

   // completion receives the upload's final value.
   UploadListedCompanyInfoContinuation(RegistrationRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks that the call resumes from a suspension point
      this.label |= Integer.MIN_VALUE;
      return this.repository.uploadListedCompanyInfo(this);
   }
}
