package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.c.e_2;
import kotlin.e.b.m;
import kotlin.k_2;

/**
 * Any ApplicationError becomes the payload of a Failure result handed to the continuation. Nothing
 * is retried here.
 */
final class ErrorCallback extends CodeBlock<ApplicationError> {
    final e_2 continuation;

    ErrorCallback(e_2 continuation) {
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
