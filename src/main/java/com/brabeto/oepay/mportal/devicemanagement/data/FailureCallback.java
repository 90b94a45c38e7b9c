/*
 * Feeds an error callback back into a suspended coroutine. run builds ApiResult.Failure from the
 * error and resumes the stored continuation, so the waiting code receives the failure as a normal
 * result instead of an exception.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

// Resumes the suspended call with the reported error.
public final class FailureCallback extends CodeBlock<ApplicationError> {
    final Continuation $continuation;

    @Override
    public void run(ApplicationError arg) {
        Continuation continuation = this.$continuation;
        ApiResult.Failure it = new ApiResult.Failure(arg);
        // The continuation can be resumed only once, so run must not be invoked again for the same
        // request.
        continuation.resumeWith(it);
    }

    FailureCallback(Continuation continuation) {
        this.$continuation = continuation;
    }
}
