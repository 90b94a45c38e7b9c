/*
 * A Kotlin function value that ends a suspended card payment fetch with an error by resuming the
 * stored continuation with an ApiResult.Failure that wraps the received ApplicationError.
 */
package com.brabeto.oepay.mportal.qrpayment.repository;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TokenErrorHandler extends Lambda<Unit> implements Function1<ApplicationError, Unit> {

    final Continuation continuation;

    TokenErrorHandler(Continuation continuation) {
        // Arity 1, matching Function1.
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(ApplicationError it) {
        handleError(it);
        return Unit.INSTANCE;
    }

    public final void handleError(ApplicationError it) {
        Continuation cont = continuation;
        ApiResult.Failure value = new ApiResult.Failure(it);
        Result.Companion companion = Result.Companion;
        // The ApiResult is passed as the resumed value itself, so the suspended caller receives
        // the failure as a normal return rather than as an exception.
        cont.resumeWith(value);
    }
}
