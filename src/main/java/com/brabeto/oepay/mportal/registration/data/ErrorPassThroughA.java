/*
 * Receives an ApplicationError and resumes the stored continuation with an ApiResult.Failure
 * wrapping it. The waiting code gets the error as a value, not as a thrown exception.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ErrorPassThroughA extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    @Override
    public void run(ApplicationError error) {
        Continuation target = continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        Result.Companion companion = Result.Companion;
        // A continuation accepts only one resumption, so run should fire once per instance.
        target.resumeWith(failure);
    }

    ErrorPassThroughA(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
