/*
 * Ends a pending coroutine with an error. run wraps the received ApplicationError in
 * ApiResult.Failure and resumes the continuation supplied at construction, so the suspended code
 * receives it as an ApiResult.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class FailureResumeCallback extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   FailureResumeCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError arg) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(arg);
      Result.Companion companion = Result.Companion;
      // Kotlin continuations accept a single resume, so this callback must run at most once per
      // call.
      cont.resumeWith(failure);
   }
}
