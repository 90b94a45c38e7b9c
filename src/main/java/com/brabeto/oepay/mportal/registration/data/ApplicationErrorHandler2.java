/*
 * Turns an error callback into a coroutine resumption: run wraps the ApplicationError it receives
 * in ApiResult.Failure and resumes the continuation captured by the constructor with it, so the
 * awaiting code gets the error as an ordinary result value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationErrorHandler2 extends CodeBlock<ApplicationError> {

    final kotlin.coroutines.Continuation continuation;

    ApplicationErrorHandler2(kotlin.coroutines.Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final ApplicationError applicationError) {
        // A null error throws NullPointerException here, so resumeWith is not reached for it.
        Intrinsics.checkNotNullParameter(applicationError, "error");
        Object failure = new ApiResult.Failure(
                applicationError
        );
        continuation.resumeWith(
                failure
        );
    }
}
