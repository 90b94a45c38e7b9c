/*
 * Bridges an error callback to a suspended Kotlin coroutine: when run receives an
 * ApplicationError, it resumes the held continuation with an ApiResult.Failure that carries that
 * error.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

public final class ErrorCallback extends CodeBlock<ApplicationError> {
    final kotlin.coroutines.Continuation continuation;

    ErrorCallback(kotlin.coroutines.Continuation continuation) {
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with the error wrapped as a failure.
    @Override
    public void run(ApplicationError error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        kotlin.coroutines.Continuation cont = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        // A Kotlin continuation may be resumed only once, so each instance must fire run at most
        // one time.
        cont.resumeWith(failure);
    }
}
