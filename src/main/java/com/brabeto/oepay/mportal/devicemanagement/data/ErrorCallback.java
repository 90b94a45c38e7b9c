/*
 * Adapts an error callback to a suspended caller. run wraps the ApplicationError in
 * ApiResult.Failure and resumes the stored continuation, so the failure comes back as a return
 * value and is not thrown.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

// Resumes the suspended call with the reported error.
public final class ErrorCallback extends CodeBlock<ApplicationError> {
    final Continuation $continuation;

    @Override
    public void run(ApplicationError error) {
        Continuation continuation = this.$continuation;
        ApiResult.Failure it = new ApiResult.Failure(error);
        // Resuming the same continuation twice is not allowed, so this callback must fire at most
        // once per request.
        continuation.resumeWith(it);
    }

    ErrorCallback(Continuation continuation) {
        this.$continuation = continuation;
    }
}
