/*
 * Bridges an error callback into a suspended coroutine: run wraps the ApplicationError in
 * ApiResult.Failure and resumes the stored continuation, so the caller gets a failed ApiResult as
 * a normal return value rather than an exception.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class DiscardUpdateContactInfoFailureCallback extends CodeBlock<ApplicationError> {
  final Continuation continuation;

  DiscardUpdateContactInfoFailureCallback(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void run(ApplicationError error) {
    Continuation continuation = this.continuation;
    continuation.resumeWith(new ApiResult.Failure(error));
  }
}
