/*
 * Resumes a suspended coroutine with ApiResult.Success(Unit) when a callback that carries no
 * payload fires.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class UnitResultCallback extends CodeBlock<Void> {

    final Continuation continuation;

    UnitResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(Void unit) {
        Continuation continuation = this.continuation;
        ApiResult.Success success = new ApiResult.Success(Unit.INSTANCE);
        Result.Companion resultCompanion = Result.Companion;
        continuation.resumeWith(success);
    }
}
