/*
 * Ends a suspended registration call on error. run wraps the received ApplicationError in an
 * ApiResult.Failure and resumes the captured continuation with it, so the caller gets the error as
 * a returned value rather than an exception.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ErrorCallback extends CodeBlock<ApplicationError> {

    final kotlin.coroutines.Continuation $continuation;

    ErrorCallback(kotlin.coroutines.Continuation continuation) {
        $continuation = continuation;
    }

    @Override
    public void run(ApplicationError applicationerror) {
        kotlin.coroutines.Continuation continuation = $continuation;
        com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(applicationerror);
        // kotlin.Result is an inline class, so a successful value is passed as is
        continuation.resumeWith(failure);
    }
}
