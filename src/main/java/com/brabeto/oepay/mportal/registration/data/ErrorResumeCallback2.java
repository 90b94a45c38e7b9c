/*
 * Resumes a suspended call with an error result. run takes the ApplicationError from the platform,
 * wraps it in ApiResult.Failure and hands it to the continuation captured when this instance was
 * created.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ErrorResumeCallback2 extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorResumeCallback2(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(error);
      Result.Companion companion = Result.Companion;
      // Each continuation may be resumed only once, so this instance belongs to a single pending
      // call.
      cont.resumeWith(failure);
   }
}
