/*
 * Passes an ApplicationError from a CodeBlock-based call straight to the waiting coroutine as
 * ApiResult.Failure, keeping the original error so callers can inspect it.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class AchDetailErrorHandler extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    AchDetailErrorHandler(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // The received error itself is wrapped, not replaced by a generic ApplicationFailure.
        ApiResult.Failure result = new ApiResult.Failure(error);
        continuation.resumeWith(result);
    }
}
