/*
 * Resumes a suspended coroutine when a password reset succeeds: run wraps the ResetPasswordPojo in
 * ApiResult.Success and passes it to the CancellableContinuation captured at construction.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ResetPasswordCallback extends CodeBlock<ResetPasswordPojo> {

    final CancellableContinuation continuation;

    ResetPasswordCallback(CancellableContinuation cont) {
        this.continuation = cont;
    }

    @Override
    public void run(ResetPasswordPojo pojo) {
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        ApiResult.Success success = new ApiResult.Success<>(pojo);
        Result.Companion companion = Result.Companion;
        // The caller gets the Success back as the suspend result; a second call to run would try
        // to resume the same continuation again, which kotlinx.coroutines rejects.
        this.continuation.resumeWith(success);
    }
}
