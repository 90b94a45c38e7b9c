/*
 * Error bridge for a plain Continuation: run wraps the incoming ApplicationError in
 * ApiResult.Failure and resumes the stored continuation, so the waiting coroutine gets the error
 * as a result value.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ErrorResultEmitter extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorResultEmitter(Continuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      cont.resumeWith(new ApiResult.Failure(error));
   }
}
