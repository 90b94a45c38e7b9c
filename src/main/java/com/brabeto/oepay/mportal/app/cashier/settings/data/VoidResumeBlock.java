package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;


/**
 * Resumes the waiting coroutine with a success carrying no value.
 */
public final class VoidResumeBlock extends CodeBlock<Void> {
    /**
     * Set once in the constructor and used by every run call.
     */
    final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public void run(Void unused) {
        kotlin.coroutines.Continuation target = this.continuation;
        // The Void argument is never read; kotlin.Unit.INSTANCE stands as the success value.
        ApiResult.Success obj = new ApiResult.Success<>(kotlin.Unit.INSTANCE);
        target.resumeWith(obj);
    }

    VoidResumeBlock(kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }
}
