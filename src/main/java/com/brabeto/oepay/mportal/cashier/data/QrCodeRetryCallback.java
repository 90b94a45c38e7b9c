/*
 * Maps a QrCodeVo to QrPaymentInfo and resumes the waiting coroutine with Success, or with an
 * error-free Failure when mapping yields null, using the same steps as QrCodeCallback.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class QrCodeRetryCallback extends CodeBlock<QrCodeVo> {
    /**
     * Holds the continuation of a single request, which may be resumed only once.
     */
    final CancellableContinuation continuation;

    QrCodeRetryCallback(final CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final QrCodeVo vo) {
        // Throws for a null vo before anything is mapped.
        Intrinsics.checkNotNullParameter(vo, "vo");
        // Null mapping results are not passed on as Success; the else branch reports a Failure
        // with no error.
        QrPaymentInfo transactionTo = QrPaymentInfo.FACTORY.fromQrCodeVo(vo);
        if (transactionTo != null) {
            final Continuation cont = this.continuation;
            final ApiResult.Success result = new ApiResult.Success<QrPaymentInfo>(transactionTo);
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
