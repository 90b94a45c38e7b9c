package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.c.e_2;
import kotlin.e.a.l;
import kotlin.e.b.n;
import kotlin.k_2;
import kotlin.p;

final class CompletionCallback extends n implements l {
    final e_2 $continuation;
    final DeleteAppLinkageLambda this$0;

    @Override
    public Object a(Object success) {
        this.invoke((p) success);
        return p.a;
    }

    /**
     * The incoming p value is ignored. The Success always carries the product held by the
     * DeleteAppLinkageLambda, not data from the response.
     */
    public final void invoke(p it) {
        e_2 continuation = this.$continuation;
        // Resume with the linkage that the request was made for.
        ApiResult.Success success = new ApiResult.Success<>(this.this$0.$product);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(success);
        continuation.b(success);
    }

    CompletionCallback(e_2 continuation, DeleteAppLinkageLambda action) {
        super(1);
        this.$continuation = continuation;
        this.this$0 = action;
    }
}
