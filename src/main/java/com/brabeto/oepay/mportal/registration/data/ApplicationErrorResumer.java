/*
 * Callback that ends a suspended call with an error result. It resumes the continuation with
 * ApiResult.Failure holding the ApplicationError it receives.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ApplicationErrorResumer extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ApplicationErrorResumer(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // The error is delivered as a Failure value rather than thrown, so the caller inspects the
        // result.
        this.continuation.resumeWith(new ApiResult.Failure(error));
    }
}
