/*
 * Success callback for the token request. It converts the response with
 * LinkageToken.Companion.fromVo, then resumes the stored continuation with ApiResult.Success if
 * conversion works or with ApiResult.Failure if it does not. Either way the coroutine receives an
 * ApiResult value, never an exception.
 */
package com.brabeto.oepay.mportal.linkage.token.data.remote;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.merchant.MertAccTokenVo;
import com.brabeto.oepay.mportal.linkage.repository.LinkageToken;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

// Resumes the continuation with the token parsed from the response,
// or with a failure if it cannot be parsed.
final class LinkageTokenResultHandler extends Lambda<Unit> implements Function1<MertAccTokenVo, Unit> {
    final Continuation continuation;

    LinkageTokenResultHandler(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(MertAccTokenVo o) {
        handleToken(o);
        return Unit.INSTANCE;
    }

    public final void handleToken(MertAccTokenVo it) {
        LinkageToken token = LinkageToken.Companion.fromVo(it);

        if (token != null) {
            Continuation cont = continuation;
            ApiResult.Success success = new ApiResult.Success<>(token);
            cont.resumeWith(success);
        } else {
            Continuation cont = continuation;
            // A missing token, a missing timeout and a badly formatted timeout all end here. The
            // Failure carries no ApplicationError, so callers cannot tell these cases apart.
            ApiResult.Failure failure = new ApiResult.Failure((ApplicationError) null, 1, (DefaultConstructorMarker) null);
            cont.resumeWith(failure);
        }

    }
}
