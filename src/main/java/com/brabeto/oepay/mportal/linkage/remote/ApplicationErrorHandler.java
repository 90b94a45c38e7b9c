/*
 * Follows the same steps as ApplicationErrorCallback: the received ApplicationError becomes an
 * ApiResult.Failure, and the stored continuation is resumed with it.
 */
package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ApplicationErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final Continuation $continuation;

    @Override
    public Unit invoke(Object error) {
        // The cast throws ClassCastException for any argument that is not an ApplicationError.
        this.invoke((ApplicationError) error);
        return Unit.INSTANCE;
    }

    public final void invoke(ApplicationError it) {
        Continuation continuation = this.$continuation;
        // Passed as a plain value, the failure resumes the coroutine normally as its result
        // instead of being thrown into it.
        ApiResult.Failure failure = new ApiResult.Failure(it);
        // Resume the waiting coroutine with the failure.
        continuation.resumeWith(failure);
    }

    ApplicationErrorHandler(Continuation continuation) {
        super(1);
        this.$continuation = continuation;
    }
}
