/*
 * Turns an ApplicationError delivered through a CodeBlock callback into the result of a waiting
 * coroutine, resuming it once with an ApiResult.Failure holding that error.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class ErrorResumeCallback extends CodeBlock<ApplicationError> {

    final Continuation continuation;

    ErrorResumeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        Continuation continuation = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        Result.Companion resultCompanion = Result.Companion;
        // The error arrives as an ordinary resumed value rather than an exception, so the caller
        // must check the ApiResult it gets back.
        continuation.resumeWith(failure);
    }
}
