/*
 * Error branch for a suspended platform call: run wraps the ApplicationError in ApiResult.Failure
 * and resumes the stored continuation with it, so the failure reaches the awaiting code as a value
 * rather than as a thrown exception.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ErrorDispatchCallback extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorDispatchCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(error);
      Result.Companion companion = Result.Companion;
      // The continuation accepts only one resume, so this callback may run at most once.
      cont.resumeWith(failure);
   }
}
