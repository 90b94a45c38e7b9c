package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CompletionCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final Continuation $continuation;
    final DeleteAppLinkageLambda this$0;

    @Override
    public Unit invoke(Object success) {
        this.invoke((Unit) success);
        return Unit.INSTANCE;
    }

    /**
     * The incoming Unit value is ignored. The Success always carries the product held by the
     * DeleteAppLinkageLambda, not data from the response.
     */
    public final void invoke(Unit it) {
        Continuation continuation = this.$continuation;
        // Resume with the linkage that the request was made for.
        ApiResult.Success success = new ApiResult.Success<>(this.this$0.getRepository());
        continuation.resumeWith(success);
    }

    CompletionCallback(Continuation continuation, DeleteAppLinkageLambda action) {
        super(1);
        this.$continuation = continuation;
        this.this$0 = action;
    }
}
