/*
 * Error path that discards the incoming ApplicationError and resumes the waiting coroutine with
 * ApiResult.Failure wrapping a new ApplicationFailure, so callers get the same generic failure
 * whatever the cause.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class AchFailureHandler extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    AchFailureHandler(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError arg) {
        // arg is never read, so details of the original error do not reach the caller.
        ApiResult.Failure result = new ApiResult.Failure(new ApplicationFailure());
        continuation.resumeWith(result);
    }
}
