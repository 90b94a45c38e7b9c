/*
 * Reports an ApplicationError to a suspended registration call. run wraps the error in an
 * ApiResult.Failure and resumes the captured continuation, which receives the failure as its
 * normal return value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ErrorCallback2 extends CodeBlock<ApplicationError> {

    /**
     * A Kotlin continuation must not be resumed more than once.
     */
    final kotlin.coroutines.Continuation $continuation;

    ErrorCallback2(kotlin.coroutines.Continuation continuation) {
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
