/*
 * On run, wraps the incoming ApplicationError in ApiResult.Failure and resumes the stored
 * continuation with it as a normal value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ApplicationErrorReturner extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ApplicationErrorReturner(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // The caller gets this Failure as a returned value; nothing is thrown to it.
        this.continuation.resumeWith(new ApiResult.Failure(error));
    }
}
