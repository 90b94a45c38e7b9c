/*
 * Bridges an error callback to a cancellable coroutine: run wraps the ApplicationError in
 * ApiResult.Failure and resumes the stored continuation with it. The suspended caller receives a
 * failure value rather than an exception.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlinx.coroutines.CancellableContinuation;

public final class AppErrorCallback extends CodeBlock<ApplicationError> {
   final CancellableContinuation continuation;

   AppErrorCallback(CancellableContinuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError arg) {
      CancellableContinuation cont = this.continuation;
      ApiResult.Failure failure = new ApiResult.Failure(arg);
      cont.resumeWith(failure);
   }
}
