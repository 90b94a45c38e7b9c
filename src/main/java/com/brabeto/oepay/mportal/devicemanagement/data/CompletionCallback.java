/*
 * Turns a value-less completion callback into a coroutine result. run ignores its Void argument
 * and resumes the stored continuation with ApiResult.Success(Unit), which the suspended caller
 * receives as a normal return value.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Resumes the suspended call with a successful Unit result.
public final class CompletionCallback extends CodeBlock<Void> {
    final Continuation $continuation;

    @Override
    public void run(Void t) {
        Continuation continuation = this.$continuation;
        ApiResult.Success it = new ApiResult.Success(Unit.INSTANCE);
        continuation.resumeWith(it);
    }

    CompletionCallback(Continuation continuation) {
        this.$continuation = continuation;
    }
}
