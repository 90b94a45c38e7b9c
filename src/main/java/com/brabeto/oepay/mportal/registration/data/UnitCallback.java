/*
 * Callback for calls that return no data. run ignores its Void argument and resumes the
 * continuation with ApiResult.Success carrying Unit.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnitCallback extends CodeBlock<Void> {
    final Continuation continuation;

    UnitCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(Void v) {
        this.continuation.resumeWith(new ApiResult.Success<>(Unit.INSTANCE));
    }
}
