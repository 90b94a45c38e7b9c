/*
 * Ends a suspended registration call on error without passing the error on: run ignores the
 * ApplicationError and resumes the captured continuation with an ApiResult.Failure.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class EmptyErrorCallback extends CodeBlock<ApplicationError> {

    final kotlin.coroutines.Continuation $continuation;

    EmptyErrorCallback(kotlin.coroutines.Continuation continuation) {
        $continuation = continuation;
    }

    @Override
    public void run(ApplicationError applicationerror) {
        kotlin.coroutines.Continuation continuation = $continuation;
        // This constructor takes Failure's default for its first argument, so the incoming error
        // is not part of the result.
        com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(null, 1, null);
        // kotlin.Result is an inline class, so a successful value is passed as is
        continuation.resumeWith(failure);
    }
}
