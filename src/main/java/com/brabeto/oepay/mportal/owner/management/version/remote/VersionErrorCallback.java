/*
 * Bridges the version API's error callback into a suspended coroutine: run wraps the
 * ApplicationError in an ApiResult.Failure and resumes the held continuation with it.
 */
package com.brabeto.oepay.mportal.owner.management.version.remote;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public final class VersionErrorCallback extends CodeBlock<ApplicationError> {

    final Continuation continuation;

    VersionErrorCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(@NotNull ApplicationError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ApiResult.Failure failureResult = new ApiResult.Failure(error);
        // A continuation resumes at most once, so this must not run after the success callback for
        // the same request.
        continuation.resumeWith(failureResult);
    }
}
