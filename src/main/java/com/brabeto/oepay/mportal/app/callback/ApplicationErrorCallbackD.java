/*
 * Bridges an ApplicationError callback to a coroutine: run checks that the error is non-null,
 * wraps it in ApiResult.Failure and resumes the CancellableContinuation captured by the
 * constructor with it.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ApplicationErrorCallbackD extends CodeBlock<ApplicationError> {

    /**
     * Belongs to one pending call and accepts a single resume, so one instance serves exactly one
     * request.
     */
    final CancellableContinuation continuation;

    ApplicationErrorCallbackD(CancellableContinuation cont) {
        this.continuation = cont;
    }

    @Override
    public void run(ApplicationError arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        ApiResult.Failure failure = new ApiResult.Failure(arg);
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(failure);
    }
}
