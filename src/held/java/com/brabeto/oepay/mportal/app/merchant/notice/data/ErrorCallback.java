package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.k_2;

/**
 * Holds the continuation that run() resumes. The error becomes the payload of an
 * ApiResult.Failure.
 */
public final class ErrorCallback extends CodeBlock<ApplicationError> {
    final kotlin.c.e_2 continuation;

    ErrorCallback(kotlin.c.e_2 continuation) {
        this.continuation = continuation;
    }

    // Resumes the waiting coroutine with the error wrapped as a failure.
    @Override
    public void run(ApplicationError error) {
        kotlin.e.b.m.d(error, "error");
        kotlin.c.e_2 cont = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(failure);
        cont.b(failure);
    }
}
