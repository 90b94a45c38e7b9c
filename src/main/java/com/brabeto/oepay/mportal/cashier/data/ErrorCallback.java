/*
 * Turns an ApplicationError delivered through the CodeBlock callback into an ApiResult.Failure and
 * resumes the suspended caller with it.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

// Resumes the waiting request with the API error as a failure.
public final class ErrorCallback extends CodeBlock<ApplicationError> {
    /**
     * Belongs to one pending request and may be resumed only once.
     */
    final CancellableContinuation continuation;

    ErrorCallback(final CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final ApplicationError error) {
        // A null error throws here, and the continuation stays suspended.
        Intrinsics.checkNotNullParameter(error, "error");
        final Continuation cont = this.continuation;
        final ApiResult.Failure result = new ApiResult.Failure(error);
        Result.Companion companion = Result.Companion;
        cont.resumeWith(result);
    }
}
