/*
 * Adapts an error callback to a suspended coroutine. run wraps the ApplicationError in
 * ApiResult.Failure and resumes the stored continuation with it.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class ErrorFailureCallback extends CodeBlock<ApplicationError> {

    final Continuation continuation;

    ErrorFailureCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        Continuation continuation = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        Result.Companion resultCompanion = Result.Companion;
        // The failure is delivered as the resumed value, not thrown, so the waiting caller
        // receives an ApiResult on error too.
        continuation.resumeWith(failure);
    }
}
