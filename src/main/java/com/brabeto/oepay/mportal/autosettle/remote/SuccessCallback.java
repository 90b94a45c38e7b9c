/*
 * CodeBlock<Void> callback for a call with no payload; it ignores its argument and resumes the
 * continuation with ApiResult.Success carrying Unit.INSTANCE.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuccessCallback
  extends CodeBlock<Void>
{
  final Continuation continuation;

  SuccessCallback(Continuation continuation) {
    this.continuation = continuation;
  }
  
  @Override
  public void run(Void vo) {
    Continuation target = this.continuation;
    // Unit carries no data; only the success itself reaches the caller.
    ApiResult.Success success = new ApiResult.Success(Unit.INSTANCE);
    target.resumeWith(success);
  }
}
