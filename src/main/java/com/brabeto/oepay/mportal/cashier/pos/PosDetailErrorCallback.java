/*
 * Resumes a waiting coroutine with a failure. run rejects a null error, wraps the ApplicationError
 * in ApiResult.Failure and passes it to resumeWith of the stored continuation. The suspended
 * caller therefore receives the error as an ordinary result value, not as a thrown exception.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PosDetailErrorCallback extends CodeBlock<ApplicationError> {
    @Override
    public void run(ApplicationError applicationError) {
        Intrinsics.checkNotNullParameter(applicationError, "arg");
        Continuation continuation = this.continuation;
        Object result = new ApiResult.Failure(applicationError);
        Result.Companion companion = Result.Companion;
        Object value = result;
        continuation.resumeWith(value);
    }

    final Continuation continuation;

    PosDetailErrorCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
