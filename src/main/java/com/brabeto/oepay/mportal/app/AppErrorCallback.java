/*
 * Bridges an error callback into a suspended coroutine: run wraps the received ApplicationError in
 * an ApiResult.Failure and resumes the held continuation with that value.
 */
package com.brabeto.oepay.mportal.app;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public final class AppErrorCallback extends CodeBlock<ApplicationError> {

    final Continuation continuation;

    AppErrorCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(@NotNull ApplicationError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ApiResult.Failure failureResult = new ApiResult.Failure(error);
        // A continuation resumes at most once, so this and the matching success callback must not
        // both fire for one call.
        continuation.resumeWith(failureResult);
    }
}
