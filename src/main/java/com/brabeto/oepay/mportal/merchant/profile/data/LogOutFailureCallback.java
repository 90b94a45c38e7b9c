/*
 * Turns an ApplicationError delivered by a callback into an ApiResult.Failure and resumes the held
 * continuation with it.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class LogOutFailureCallback extends CodeBlock<ApplicationError> {
  final Continuation continuation;

  LogOutFailureCallback(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void run(ApplicationError error) {
    Continuation continuation = this.continuation;
    // A continuation may be resumed only once, so run must not be invoked twice on one instance.
    continuation.resumeWith(new ApiResult.Failure(error));
  }
}
