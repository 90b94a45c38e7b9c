/*
 * Finishes a tent card POS request with success. After checking that the response argument is
 * non-null, run ignores its contents and resumes the continuation passed to the constructor with
 * ApiResult.Success(true). If the argument is null, the check throws and the continuation is left
 * unresumed.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosFromTentCardVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TentCardPosRetryCallback extends CodeBlock<ShopPosFromTentCardVo> {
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

    TentCardPosRetryCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
