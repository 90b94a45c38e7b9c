/*
 * Error callback that ends a waiting call with a failure value. run wraps the given
 * ApplicationError in ApiResult.Failure and resumes the stored continuation with it.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ApplicationErrorForwarder extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ApplicationErrorForwarder(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // Resumes normally with a Failure value, not with a thrown exception, so the caller checks
        // the result type.
        this.continuation.resumeWith(new ApiResult.Failure(error));
    }
}
