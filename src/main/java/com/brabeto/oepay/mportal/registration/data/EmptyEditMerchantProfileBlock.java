/*
 * Success callback for a request whose response carries no body. run ignores the Void argument,
 * which can only be null, and resumes the waiting coroutine with ApiResult.Success of Unit.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyEditMerchantProfileBlock extends CodeBlock<Void> {
    final Continuation<? super ApiResult<Unit>> continuation;

    EmptyEditMerchantProfileBlock(Continuation<? super ApiResult<Unit>> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(Void response) {
        ApiResult.Success<Unit> success = new ApiResult.Success<>(Unit.INSTANCE);
        this.continuation.resumeWith(success);
    }
}
