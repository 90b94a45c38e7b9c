/*
 * Turns an ApplicationError callback into a coroutine result: run builds an ApiResult.Failure
 * around the error and resumes the stored Continuation with it instead of throwing.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ErrorResultNotifier extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorResultNotifier(Continuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      cont.resumeWith(new ApiResult.Failure(error));
   }
}
