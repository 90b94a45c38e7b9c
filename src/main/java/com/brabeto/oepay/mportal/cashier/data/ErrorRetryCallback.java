/*
 * Resumes a suspended request with an ApiResult.Failure that wraps the ApplicationError passed to
 * run, matching ErrorCallback line for line.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ErrorRetryCallback extends CodeBlock<ApplicationError> {
    /**
     * One continuation per instance, and it may be resumed only once.
     */
    final CancellableContinuation continuation;

    ErrorRetryCallback(final CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final ApplicationError error) {
        // Throws NullPointerException for a null error, leaving the continuation unresumed.
        Intrinsics.checkNotNullParameter(error, "error");
        final Continuation cont = this.continuation;
        final ApiResult.Failure result = new ApiResult.Failure(error);
        Result.Companion companion = Result.Companion;
        cont.resumeWith(result);
    }
}
