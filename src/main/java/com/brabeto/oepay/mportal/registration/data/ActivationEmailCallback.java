/*
 * Bridges a library callback with an activation-email response into a suspended coroutine by
 * mapping the response to a RequestActivationEmailResult and resuming the waiting continuation
 * with an ApiResult.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RequestActivationEmailPojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ActivationEmailCallback extends CodeBlock<RequestActivationEmailPojo> {
   /**
    * The coroutine waiting for this response; a continuation may be resumed only once, so run must
    * be called at most once per request.
    */
   final Continuation continuation;

   ActivationEmailCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(RequestActivationEmailPojo pojo) {
      RequestActivationEmailResult.Companion companion = RequestActivationEmailResult.Companion;
      RequestActivationEmailResult result = companion.fromPojo(pojo);
      // When fromPojo yields null, the caller gets a Failure wrapping a new ApplicationFailure
      // instead of a Success.
      if(result != null) {
         Continuation continuation = this.continuation;
         ApiResult.Success success = new ApiResult.Success<>(result);
         // The ApiResult is the resumed value itself, so both outcomes arrive as data rather than
         // as a thrown exception.
         continuation.resumeWith(success);
      } else {
         Continuation continuation = this.continuation;
         ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
         continuation.resumeWith(failure);
      }

   }
}
