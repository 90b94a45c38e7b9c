package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes a waiting coroutine with success when the library reports completion of a call that
 * returns no data.
 */
public final class VoidResultCallback extends CodeBlock<Void> {
   final Continuation continuation;

   VoidResultCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(Void v) {
      Continuation continuation = this.continuation;
      // Unit.INSTANCE stands for no value, so the caller receives Success of Unit.
      ApiResult.Success success = new ApiResult.Success<>(Unit.INSTANCE);
      continuation.resumeWith(success);
   }
}
