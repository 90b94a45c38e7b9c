/*
 * Adapts a callback that carries no value into a coroutine result. The run method ignores its Void
 * argument and resumes the stored continuation with ApiResult.Success holding Unit.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

// Resumes the waiting request with an empty success.
public final class VoidCallback extends CodeBlock<Void> {
    final CancellableContinuation continuation;

    VoidCallback(final CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final Void aVoid) {
        // The argument is never read, so a null Void is accepted, and the continuation may be
        // resumed only once.
        final Continuation cont = this.continuation;
        final ApiResult.Success result = new ApiResult.Success<Unit>(Unit.INSTANCE);
        Result.Companion companion = Result.Companion;
        cont.resumeWith(result);
    }
}
