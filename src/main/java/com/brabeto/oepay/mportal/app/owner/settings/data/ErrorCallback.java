/*
 * Error callback that wraps an ApplicationError in an ApiResult.Failure and resumes the waiting
 * continuation with it, so the waiting code gets the error as a value instead of an exception.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

final class ErrorCallback extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ErrorCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // A null error throws here, before the continuation is resumed.
        Intrinsics.checkNotNullParameter(error, "error");
        Continuation localContinuation = continuation;
        ApiResult r = new ApiResult.Failure(error);
        localContinuation.resumeWith(r);
    }
}
