/*
 * Resumes the stored continuation with an ApiResult.Failure that wraps the received
 * ApplicationError. Despite its name, run performs no retry and behaves exactly like the other
 * error blocks of this package.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class ApplicationErrorRetryBlock extends CodeBlock<ApplicationError> {
  final Continuation continuation;

  ApplicationErrorRetryBlock(Continuation continuation) {
    this.continuation = continuation;
  }

  public void run(@NotNull ApplicationError error) {
    // A null error is rejected here, before any resume happens.
    Intrinsics.checkNotNullParameter(error, "error");
      Continuation callback = this.continuation;
      ApiResult.Failure failure = new ApiResult.Failure(error);
      callback.resumeWith(failure);
  }
}
