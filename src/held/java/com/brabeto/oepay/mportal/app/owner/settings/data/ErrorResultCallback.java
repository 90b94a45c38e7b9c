package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.c.e_2;
import kotlin.e.b.m;
import kotlin.k_2;

/**
 * Behaves like ErrorCallback: the received error itself is the Failure payload passed to the
 * continuation.
 */
final class ErrorResultCallback extends CodeBlock<ApplicationError> {
    final e_2 continuation;

    ErrorResultCallback(e_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError error) {
        m.d(error, "error");
        e_2 localContinuation = continuation;
        ApiResult r = new ApiResult.Failure(error);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(r);
        localContinuation.b(r);
    }
}
