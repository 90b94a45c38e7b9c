/*
 * Completion bridge for operations without a payload: run ignores its Void argument and resumes
 * the stored Continuation with ApiResult.Success of Unit.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnitResultEmitter extends CodeBlock<Void> {
   final Continuation continuation;

   UnitResultEmitter(Continuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public void run(Void arg) {
      Continuation cont = this.continuation;
      cont.resumeWith(new ApiResult.Success<>(Unit.INSTANCE));
   }
}
