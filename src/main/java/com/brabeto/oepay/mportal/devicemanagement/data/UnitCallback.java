/*
 * Converts a completion callback that carries no value into a coroutine result. run discards its
 * Void argument and resumes the stored continuation with ApiResult.Success(Unit), which the
 * suspended caller receives as its return value.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Resumes the suspended call with a successful Unit result.
public final class UnitCallback extends CodeBlock<Void> {
    final Continuation $continuation;

    @Override
    public void run(Void arg) {
        Continuation continuation = this.$continuation;
        ApiResult.Success it = new ApiResult.Success(Unit.INSTANCE);
        // Resuming twice is not permitted, so each request must trigger run no more than once.
        continuation.resumeWith(it);
    }

    UnitCallback(Continuation continuation) {
        this.$continuation = continuation;
    }
}
