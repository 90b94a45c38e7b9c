/*
 * Completes a suspended registration call that only needs to know the request succeeded: run
 * ignores the received string and resumes the captured continuation with ApiResult.Success holding
 * Unit.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;

public final class StringCallback extends CodeBlock<String> {

    final kotlin.coroutines.Continuation $continuation;

    StringCallback(kotlin.coroutines.Continuation continuation) {
        $continuation = continuation;
    }

    @Override
    public void run(String s) {
        kotlin.coroutines.Continuation continuation = $continuation;
        com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success<>(kotlin.Unit.INSTANCE);
        // kotlin.Result is an inline class, so a successful value is passed as is
        continuation.resumeWith(success);
    }
}
