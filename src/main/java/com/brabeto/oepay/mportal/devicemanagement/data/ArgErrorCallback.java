/*
 * Bridges a callback-style error into a suspended coroutine. run wraps the error in
 * ApiResult.Failure and resumes with it, so the waiting caller gets the failure as an ordinary
 * return value rather than as a thrown exception.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

// Resumes the suspended call with the reported error.
public final class ArgErrorCallback extends CodeBlock<ApplicationError> {
    final Continuation $continuation;

    @Override
    public void run(ApplicationError arg) {
        Continuation continuation = this.$continuation;
        ApiResult.Failure it = new ApiResult.Failure(arg);
        // A continuation may be resumed only once, so run must be called at most once per request.
        continuation.resumeWith(it);
    }

    ArgErrorCallback(Continuation continuation) {
        this.$continuation = continuation;
    }
}
