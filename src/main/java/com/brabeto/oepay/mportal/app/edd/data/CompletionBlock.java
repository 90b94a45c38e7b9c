/*
 * Turns a completion callback that carries no payload into a result for the suspended caller: run
 * ignores its Void argument, which may be null, and resumes the continuation with
 * ApiResult.Success holding Unit.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;

public final class CompletionBlock extends CodeBlock<Void> {
  final Continuation continuation;

  CompletionBlock(Continuation continuation) {
    this.continuation = continuation;
  }

  public void run(@Nullable Void pojo) {
    Continuation callback = this.continuation;
    ApiResult.Success success = new ApiResult.Success(Unit.INSTANCE);
    callback.resumeWith(success);
  }
}
