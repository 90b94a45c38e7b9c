/*
 * Error path for a CodeBlock-based request: the ApplicationError it receives is wrapped unchanged
 * in ApiResult.Failure and handed to the suspended coroutine through resumeWith.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class AchErrorHandler extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    AchErrorHandler(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // No mapping happens, so the coroutine sees exactly the error passed in.
        ApiResult.Failure result = new ApiResult.Failure(error);
        continuation.resumeWith(result);
    }
}
