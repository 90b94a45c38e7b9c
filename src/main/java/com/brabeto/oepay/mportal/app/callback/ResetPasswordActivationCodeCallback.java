/*
 * Delivers a successful activation-code response to a suspended coroutine: run wraps the
 * ResetPasswordActivationCodePojo in ApiResult.Success and resumes the stored
 * CancellableContinuation, so the caller receives it as an ordinary return value.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ResetPasswordActivationCodeCallback extends CodeBlock<ResetPasswordActivationCodePojo> {

    final CancellableContinuation continuation;

    ResetPasswordActivationCodeCallback(CancellableContinuation cont) {
        this.continuation = cont;
    }

    @Override
    public void run(ResetPasswordActivationCodePojo pojo) {
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        ApiResult.Success success = new ApiResult.Success<>(pojo);
        Result.Companion companion = Result.Companion;
        // A null pojo is rejected by the check above before this resume, so a Success is never
        // delivered with an empty payload.
        this.continuation.resumeWith(success);
    }
}
