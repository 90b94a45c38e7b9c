/*
 * Bridges a callback-style card token response into a suspended coroutine. The run method maps the
 * token value object to CardPaymentInfo and resumes the stored continuation with an ApiResult.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

// Resumes the waiting request with the mapped token, or a failure when it cannot be mapped.
public final class CardTokenCallback extends CodeBlock<CardPaymentTokenVo> {
    /**
     * Belongs to one pending request. A cancellable continuation may be resumed only once, so each
     * instance serves a single response.
     */
    final CancellableContinuation continuation;

    CardTokenCallback(final CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final CardPaymentTokenVo vo) {
        // A null vo throws NullPointerException naming the parameter before any mapping, and the
        // continuation is left suspended.
        Intrinsics.checkNotNullParameter(vo, "vo");
        // fromTokenVo may return null. In that case the caller resumes with a Failure that carries
        // no error instead of an exception being thrown.
        CardPaymentInfo transactionTo = CardPaymentInfo.Companion.fromTokenVo(vo);
        if (transactionTo != null) {
            final Continuation cont = this.continuation;
            final ApiResult.Success result = new ApiResult.Success<CardPaymentInfo>(transactionTo);
            Result.Companion companion = Result.Companion;
            cont.resumeWith(result);
        } else {
            final Continuation cont = this.continuation;
            final ApiResult.Failure result = new ApiResult.Failure(null, 1, null);
            Result.Companion companion = Result.Companion;
            cont.resumeWith(result);
        }
    }
}
