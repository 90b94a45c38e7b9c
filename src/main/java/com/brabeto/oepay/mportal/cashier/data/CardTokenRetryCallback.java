/*
 * Repeats the CardTokenCallback logic in a separate class: it maps a card token value object to
 * CardPaymentInfo and resumes the waiting coroutine with an ApiResult.Success, or with a Failure
 * when mapping yields nothing.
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

public final class CardTokenRetryCallback extends CodeBlock<CardPaymentTokenVo> {
    /**
     * Holds a single pending request's continuation, which may be resumed only once.
     */
    final CancellableContinuation continuation;

    CardTokenRetryCallback(final CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final CardPaymentTokenVo vo) {
        // Throws NullPointerException for a null vo, without resuming the continuation.
        Intrinsics.checkNotNullParameter(vo, "vo");
        // A null mapping leads to a Failure with no error attached, so the suspended caller still
        // receives a result.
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
