/*
 * Completes a suspended call with ApiResult.Success of Unit when the success callback runs,
 * dropping the Void value it receives; the continuation must be resumed at most once.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LogOutSuccessCallback extends CodeBlock<Void> {
  final Continuation continuation;

  LogOutSuccessCallback(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void run(Void it) {
    Continuation continuation = this.continuation;
    continuation.resumeWith(new ApiResult.Success<>(Unit.INSTANCE));
  }
}
