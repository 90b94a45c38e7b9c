/*
 * Connects an ApplicationError callback to a suspended coroutine: run wraps the error in
 * ApiResult.Failure and resumes the stored continuation with it.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ControlFlagFailureCallback extends CodeBlock<ApplicationError> {

    final Continuation continuation;

    ControlFlagFailureCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError arg) {
        Continuation cont = this.continuation;
        // The Failure object itself is what the awaiting code receives as its result.
        ApiResult.Failure result = new ApiResult.Failure(arg);
        cont.resumeWith(result);
    }
}
