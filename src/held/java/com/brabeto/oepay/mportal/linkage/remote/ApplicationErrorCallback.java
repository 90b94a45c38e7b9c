package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.c.e_2;
import kotlin.e.a.l;
import kotlin.e.b.n;
import kotlin.k_2;
import kotlin.p;

/**
 * Turns an ApplicationError callback into an ApiResult.Failure for the waiting continuation.
 */
final class ApplicationErrorCallback extends n implements l {
    final e_2 $continuation;

    @Override
    public Object a(Object error) {
        this.invoke((ApplicationError) error);
        return p.a;
    }

    public final void invoke(ApplicationError it) {
        e_2 continuation = this.$continuation;
        ApiResult.Failure failure = new ApiResult.Failure(it);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(failure);
        // Resume the waiting coroutine with the failure.
        continuation.b(failure);
    }

    ApplicationErrorCallback(e_2 continuation) {
        super(1);
        this.$continuation = continuation;
    }
}
