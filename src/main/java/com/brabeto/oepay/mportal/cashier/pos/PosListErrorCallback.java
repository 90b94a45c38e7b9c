/*
 * Delivers a failed POS list request to the suspended caller. The ApplicationError handed to run
 * must be non-null; it is wrapped in ApiResult.Failure and passed to the stored continuation's
 * resumeWith, which turns the error into a normal return value instead of a thrown exception.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PosListErrorCallback extends CodeBlock<ApplicationError> {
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

    PosListErrorCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
