/*
 * Error callback: run wraps the ApplicationError in ApiResult.Failure and resumes the kept
 * continuation with that value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ApplicationErrorPasser extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ApplicationErrorPasser(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // The caller receives the failure as an ordinary returned value, so no exception reaches
        // it.
        this.continuation.resumeWith(new ApiResult.Failure(error));
    }
}
