/*
 * Completes a pending coroutine call when the platform reports an ApplicationError. run wraps the
 * error in ApiResult.Failure and resumes the stored continuation with it, so the waiting caller
 * gets the failure back as a value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ApplicationErrorCallback2 extends CodeBlock<ApplicationError> {
   final Continuation continuation;

   ApplicationErrorCallback2(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(ApplicationError error) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(error);
      Result.Companion companion = Result.Companion;
      // Kotlin lets a continuation be resumed only once, so this callback must fire at most one
      // time.
      cont.resumeWith(failure);
   }
}
