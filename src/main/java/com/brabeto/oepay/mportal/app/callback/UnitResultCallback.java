/*
 * Resumes its Continuation with ApiResult.Success holding Unit. The Void argument passed to run is
 * ignored, so the callback only signals that the operation finished.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnitResultCallback extends CodeBlock<Void> {
   final Continuation continuation;

   UnitResultCallback(Continuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(Void arg) {
      Continuation cont = this.continuation;
      ApiResult.Success success = new ApiResult.Success<>(Unit.INSTANCE);
      cont.resumeWith(success);
   }
}
