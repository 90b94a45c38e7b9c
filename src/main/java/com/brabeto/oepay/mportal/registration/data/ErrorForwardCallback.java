/*
 * Completes a pending coroutine with a failure. run places the given ApplicationError inside
 * ApiResult.Failure and passes that to the stored continuation, where the suspended repository
 * call picks it up as its returned value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ErrorForwardCallback extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorForwardCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(error);
      Result.Companion companion = Result.Companion;
      // A second resume of the same continuation is not allowed, so each instance may serve one
      // call only.
      cont.resumeWith(failure);
   }
}
