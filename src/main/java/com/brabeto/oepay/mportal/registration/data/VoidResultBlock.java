/*
 * Callback for replies with no payload: run ignores its argument, which may be null, and resumes
 * the continuation given to the constructor with ApiResult.Success holding kotlin.Unit.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class VoidResultBlock extends CodeBlock<Void> {

    final kotlin.coroutines.Continuation continuation;

    VoidResultBlock(kotlin.coroutines.Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final Void ignored) {
        Object success = new ApiResult.Success<>(
                kotlin.Unit.INSTANCE
        );
        continuation.resumeWith(
                success
        );
    }
}
