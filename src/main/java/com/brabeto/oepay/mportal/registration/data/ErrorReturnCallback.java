/*
 * Error callback for a suspended platform request. run wraps the ApplicationError it receives in
 * ApiResult.Failure and resumes the stored continuation, so the suspended function gets the
 * failure back as its value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ErrorReturnCallback extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ErrorReturnCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(error);
      Result.Companion companion = Result.Companion;
      // The continuation can be resumed only once; firing this callback again for the same call is
      // not allowed.
      cont.resumeWith(failure);
   }
}
