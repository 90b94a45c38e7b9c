/*
 * Bridges a reset-password success callback to a cancellable coroutine: run wraps the
 * ResetPasswordPojo in ApiResult.Success and resumes the stored continuation, so the suspended
 * caller gets it as a value.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlinx.coroutines.CancellableContinuation;

public final class ResetPasswordResultCallback extends CodeBlock<ResetPasswordPojo> {
   final CancellableContinuation continuation;

   ResetPasswordResultCallback(CancellableContinuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(ResetPasswordPojo pojo) {
      CancellableContinuation cont = this.continuation;
      ApiResult.Success success = new ApiResult.Success<>(pojo);
      cont.resumeWith(success);
   }
}
