/*
 * Turns a callback that reports an ApplicationError into a coroutine resume: run wraps the error
 * in ApiResult.Failure and resumes the waiting continuation with it, so the suspended caller
 * receives a failure value rather than an exception.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class ApplicationErrorBlock extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ApplicationErrorBlock(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        Continuation cont = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        Result.Companion resultCompanion = Result.Companion;
        // The Failure object itself is the resumed value; a continuation may be resumed only once,
        // so this block must fire at most once.
        cont.resumeWith(failure);
    }
}
