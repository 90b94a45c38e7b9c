/*
 * Bridges a success callback to a cancellable coroutine: run wraps the AppResultPojo in
 * ApiResult.Success and resumes the stored continuation, so the suspended caller gets the result
 * as a value.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlinx.coroutines.CancellableContinuation;

public final class AppResultCallback extends CodeBlock<AppResultPojo> {
   final CancellableContinuation continuation;

   AppResultCallback(CancellableContinuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(AppResultPojo pojo) {
      CancellableContinuation cont = this.continuation;
      ApiResult.Success success = new ApiResult.Success<>(pojo);
      cont.resumeWith(success);
   }
}
