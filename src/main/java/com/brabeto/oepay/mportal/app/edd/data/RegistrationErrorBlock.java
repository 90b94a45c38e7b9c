/*
 * Error callback for registration requests: after the null check, run resumes the continuation
 * with an ApiResult.Failure that wraps the error, so the awaiting coroutine gets an ordinary
 * ApiResult rather than a thrown exception.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class RegistrationErrorBlock extends CodeBlock<ApplicationError> {
  final Continuation continuation;

  RegistrationErrorBlock(Continuation continuation) {
    this.continuation = continuation;
  }

  public void run(@NotNull ApplicationError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    Continuation callback = this.continuation;
    ApiResult.Failure failure = new ApiResult.Failure(error);
    callback.resumeWith(failure);
  }
}
