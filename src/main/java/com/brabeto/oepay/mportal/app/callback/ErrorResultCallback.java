/*
 * Resumes a plain Continuation with ApiResult.Failure wrapping the ApplicationError given to run.
 * A callback-style error becomes a returned value for the suspended caller.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ErrorResultCallback extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorResultCallback(Continuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      ApiResult.Failure failure = new ApiResult.Failure(error);
      cont.resumeWith(failure);
   }
}
