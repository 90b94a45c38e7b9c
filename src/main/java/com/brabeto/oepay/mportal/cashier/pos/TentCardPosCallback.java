/*
 * Reports a successful tent card POS lookup to a waiting coroutine. run checks that the argument
 * is non-null, reads none of its fields and resumes the stored continuation with
 * ApiResult.Success(true). A null argument throws before resumeWith, so the caller is not resumed
 * in that case.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosFromTentCardVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TentCardPosCallback extends CodeBlock<ShopPosFromTentCardVo> {
    @Override
    public void run(ShopPosFromTentCardVo shopPosFromTentCardVo) {
        Intrinsics.checkNotNullParameter(shopPosFromTentCardVo, "arg");
        Continuation continuation = this.continuation;
        Object result = new ApiResult.Success<>(true);
        Result.Companion companion = Result.Companion;
        Object value = result;
        continuation.resumeWith(value);
    }

    final Continuation continuation;

    TentCardPosCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
