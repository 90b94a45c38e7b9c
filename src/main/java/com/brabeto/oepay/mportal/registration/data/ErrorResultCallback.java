/*
 * Converts an ApplicationError delivered through a callback into an ApiResult.Failure and resumes
 * the waiting coroutine with it, so the suspended caller receives the error as a value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ErrorResultCallback extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   @Override
   public void run(ApplicationError error) {
      Object result = new ApiResult.Failure(error);
      this.continuation.resumeWith(result);
   }

   ErrorResultCallback(Continuation continuation) {
      this.continuation = continuation;
   }
}
