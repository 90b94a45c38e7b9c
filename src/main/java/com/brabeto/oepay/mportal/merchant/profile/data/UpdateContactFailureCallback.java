/*
 * Resumes a suspended contact-profile update with ApiResult.Failure wrapping the ApplicationError
 * the callback receives; because ApiResult is an ordinary value, the coroutine continues normally
 * and the caller inspects the Failure.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class UpdateContactFailureCallback extends CodeBlock<ApplicationError> {
  final Continuation continuation;

  UpdateContactFailureCallback(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void run(ApplicationError error) {
    Continuation continuation = this.continuation;
    continuation.resumeWith(new ApiResult.Failure(error));
  }
}
