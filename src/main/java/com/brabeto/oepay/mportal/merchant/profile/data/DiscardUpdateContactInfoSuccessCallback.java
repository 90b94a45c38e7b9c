/*
 * Resumes a waiting coroutine with ApiResult.Success holding Unit when the callback fires; the
 * Void argument is ignored, so only the fact of completion is passed on.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DiscardUpdateContactInfoSuccessCallback extends CodeBlock<Void> {
  final Continuation continuation;

  DiscardUpdateContactInfoSuccessCallback(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void run(Void it) {
    Continuation continuation = this.continuation;
    continuation.resumeWith(new ApiResult.Success<>(Unit.INSTANCE));
  }
}
