/*
 * Delivers a platform ApplicationError to the coroutine that is waiting on it. run builds
 * ApiResult.Failure around the error and resumes the stored continuation, so the caller sees the
 * error as an ApiResult.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ErrorNotifyCallback extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorNotifyCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(error);
      Result.Companion companion = Result.Companion;
      // Kotlin allows a continuation to be resumed only once; a second run on the same instance is
      // not permitted.
      cont.resumeWith(failure);
   }
}
