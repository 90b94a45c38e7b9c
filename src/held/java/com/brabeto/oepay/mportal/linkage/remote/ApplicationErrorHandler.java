package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.Unit;

/**
 * Behaves like ApplicationErrorCallback: the error is wrapped in a Failure and passed to
 * continuation.b.
 */
final class ApplicationErrorHandler extends Lambda implements l {
    final e_2 $continuation;

    @Override
    public Object a(Object error) {
        // A non-ApplicationError argument throws ClassCastException here.
        this.invoke((ApplicationError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(ApplicationError it) {
        Continuation continuation = this.$continuation;
        ApiResult.Failure failure = new ApiResult.Failure(it);
        Result.a_2 resultCompanion = Result.a;
        Result.a(failure);
        // Resume the waiting coroutine with the failure.
        continuation.b(failure);
    }

    ApplicationErrorHandler(Continuation continuation) {
        super(1);
        this.$continuation = continuation;
    }
}
