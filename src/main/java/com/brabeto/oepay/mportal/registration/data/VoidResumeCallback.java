/*
 * Resumes a coroutine waiting on a call that returns no data. Whenever run is called, the stored
 * continuation receives ApiResult.Success wrapping Unit.INSTANCE.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VoidResumeCallback extends CodeBlock<Void> {
   final Continuation continuation;

   VoidResumeCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(Void unused) {
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success(Unit.INSTANCE);
      Result.Companion companion = Result.Companion;
      cont.resumeWith(success);
   }
}
