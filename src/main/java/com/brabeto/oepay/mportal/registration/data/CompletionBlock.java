/*
 * Bridges a value-less success callback to a coroutine: run resumes the waiting continuation with
 * ApiResult.Success holding Unit, telling the caller the operation finished with no data.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class CompletionBlock extends CodeBlock<Void> {
    final Continuation continuation;

    CompletionBlock(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(Void value) {
        Continuation cont = this.continuation;
        ApiResult.Success success = new ApiResult.Success<>(Unit.INSTANCE);
        Result.Companion resultCompanion = Result.Companion;
        // Success is the resumed value itself, so the caller sees a normal result, never an
        // exception; resuming twice is not allowed.
        cont.resumeWith(success);
    }

}
