/*
 * Error callback that resumes the held continuation with an ApiResult.Failure wrapping the given
 * ApplicationError, so the suspended caller receives the error as a normal result; its behaviour
 * matches ErrorCallback.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

final class ErrorResultCallback extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ErrorResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // A null error throws here, so the continuation is never resumed with a Failure that wraps
        // null.
        Intrinsics.checkNotNullParameter(error, "error");
        Continuation localContinuation = continuation;
        ApiResult r = new ApiResult.Failure(error);
        localContinuation.resumeWith(r);
    }
}
