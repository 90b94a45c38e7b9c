/*
 * Completes a suspended call that has no payload: run ignores its argument and resumes the stored
 * continuation with ApiResult.Success carrying Unit.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VoidDispatchCallback extends CodeBlock<Void> {
   final Continuation continuation;

   VoidDispatchCallback(Continuation continuation) {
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
