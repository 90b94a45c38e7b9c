/*
 * Turns an error callback into a coroutine resumption: the ApplicationError it receives is wrapped
 * in ApiResult.Failure, and the stored continuation is resumed with that value.
 */
package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ApplicationErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final Continuation $continuation;

    @Override
    public Unit invoke(Object error) {
        // An argument that is not an ApplicationError throws ClassCastException at this cast.
        this.invoke((ApplicationError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(ApplicationError it) {
        Continuation continuation = this.$continuation;
        // The failure is passed as a plain value, not as an exception, so the coroutine resumes
        // normally and receives it as its result.
        ApiResult.Failure failure = new ApiResult.Failure(it);
        // Resume the waiting coroutine with the failure.
        continuation.resumeWith(failure);
    }

    ApplicationErrorCallback(Continuation continuation) {
        super(1);
        this.$continuation = continuation;
    }
}
