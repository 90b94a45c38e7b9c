/*
 * Error callback for merchant requests: run rejects a null error, then resumes the stored
 * continuation with an ApiResult.Failure that wraps it, so the suspended caller receives the
 * failure as a returned value.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class MerchantErrorBlock extends CodeBlock<ApplicationError> {
  final Continuation continuation;

  MerchantErrorBlock(Continuation continuation) {
    this.continuation = continuation;
  }

  public void run( @NotNull ApplicationError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    Continuation callback = this.continuation;
    ApiResult.Failure failure = new ApiResult.Failure(error);
    callback.resumeWith(failure);
  }
}
