/*
 * Passes an ApplicationError from the library to the awaiting coroutine, wrapped as an
 * ApiResult.Failure.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ApplicationErrorNotifier extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ApplicationErrorNotifier(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation continuation = this.continuation;
      // The wrapped error is the resumed value, so the caller branches on the Failure instead of
      // catching an exception.
      ApiResult.Failure failure = new ApiResult.Failure(error);
      continuation.resumeWith(failure);
   }
}
