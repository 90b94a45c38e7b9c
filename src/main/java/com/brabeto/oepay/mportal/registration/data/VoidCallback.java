package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;

/**
 * The response carries nothing, so completion is reported as Unit.
 */
public final class VoidCallback extends CodeBlock<Void> {

    final kotlin.coroutines.Continuation $continuation;

    VoidCallback(kotlin.coroutines.Continuation continuation) {
        $continuation = continuation;
    }

    @Override
    public void run(Void void1) {
        kotlin.coroutines.Continuation continuation = $continuation;
        com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success<>(kotlin.Unit.INSTANCE);
        // kotlin.Result is an inline class, so a successful value is passed as is
        continuation.resumeWith(success);
    }
}
