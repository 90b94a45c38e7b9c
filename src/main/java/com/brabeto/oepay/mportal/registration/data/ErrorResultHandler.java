/*
 * Resumes the stored continuation with an ApiResult.Failure wrapping the given ApplicationError,
 * so a callback-delivered error reaches the suspended caller as a plain result.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ErrorResultHandler extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   @Override
   public void run(ApplicationError arg) {
      Object result = new ApiResult.Failure(arg);
      this.continuation.resumeWith(result);
   }

   ErrorResultHandler(Continuation continuation) {
      this.continuation = continuation;
   }
}
