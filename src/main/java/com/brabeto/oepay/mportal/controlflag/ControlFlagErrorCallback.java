/*
 * Resumes a waiting coroutine with an ApiResult.Failure that wraps the ApplicationError passed to
 * run, so an error from a callback becomes a result value.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ControlFlagErrorCallback extends CodeBlock<ApplicationError> {

    final Continuation continuation;

    ControlFlagErrorCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError arg) {
        // A continuation may be resumed only once, so each instance is meant for a single run
        // call.
        Continuation cont = this.continuation;
        ApiResult.Failure result = new ApiResult.Failure(arg);
        cont.resumeWith(result);
    }
}
