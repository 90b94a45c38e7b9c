package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.k_2;

/**
 * Resumes the waiting coroutine with a success carrying no value.
 */
public final class VoidResumeBlock extends CodeBlock<Void> {
    /**
     * Set once in the constructor and used by every run call.
     */
    final kotlinx.coroutines.n continuation;

    @Override
    public void run(Void unused) {
        kotlin.c.e_2 target = this.continuation;
        // The Void argument is never read; kotlin.p.a stands as the success value.
        ApiResult.Success obj = new ApiResult.Success<>(kotlin.p.a);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(obj);
        target.b(obj);
    }

    VoidResumeBlock(kotlinx.coroutines.n continuation) {
        super();
        this.continuation = continuation;
    }
}
