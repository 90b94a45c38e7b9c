/*
 * Resumes the waiting coroutine with ApiResult.Success holding Unit when an operation with no
 * payload completes. The Void argument is never read.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VoidSuccessBlockA extends CodeBlock<Void> {
    final Continuation continuation;

    @Override
    public void run(Void ignored) {
        Continuation target = continuation;
        // Unit.INSTANCE is the success value because the reply carries nothing. A continuation
        // takes one resumption, so run should fire once.
        ApiResult.Success success = new ApiResult.Success<>(Unit.INSTANCE);
        Result.Companion companion = Result.Companion;
        target.resumeWith(success);
    }

    VoidSuccessBlockA(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
