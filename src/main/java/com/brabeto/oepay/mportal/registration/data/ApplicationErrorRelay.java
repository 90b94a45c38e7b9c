/*
 * Relays an ApplicationError to a suspended caller by resuming its continuation with
 * ApiResult.Failure around the error.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ApplicationErrorRelay extends CodeBlock<ApplicationError> {
    final Continuation continuation;

    ApplicationErrorRelay(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        // The resumption is a normal one carrying a Failure value, so the caller sees no thrown
        // exception.
        this.continuation.resumeWith(new ApiResult.Failure(error));
    }
}
