/*
 * Error callback that wraps an ApplicationError in ApiResult.Failure and resumes the stored
 * continuation with it. The waiting coroutine therefore gets the failure as an ordinary value, not
 * as a thrown exception.
 */
package com.brabeto.oepay.mportal.linkage.token.data.remote;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Resumes the continuation with a failure carrying the error.
final class LinkageTokenErrorHandler extends Lambda<Unit> implements Function1<ApplicationError, Unit> {
    final Continuation continuation;

    LinkageTokenErrorHandler(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(ApplicationError o) {
        handleError(o);
        return Unit.INSTANCE;
    }

    /**
     * A Kotlin continuation may be resumed only once, so this must not run after anything else has
     * resumed it.
     */
    public final void handleError(ApplicationError it) {
        Continuation cont = continuation;
        ApiResult.Failure failure = new ApiResult.Failure(it);
        cont.resumeWith(failure);
    }
}
