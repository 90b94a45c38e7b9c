/*
 * Bridges a QR code response into a suspended coroutine. The run method maps the QrCodeVo to
 * QrPaymentInfo through the FACTORY companion and resumes the stored continuation with an
 * ApiResult.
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

// Resumes the waiting request with the mapped QR code, or a failure when it cannot be mapped.
public final class QrCodeCallback extends CodeBlock<QrCodeVo> {
    /**
     * Continuation of one pending request; it may be resumed only once, so each instance handles a
     * single response.
     */
    final CancellableContinuation continuation;

    QrCodeCallback(final CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final QrCodeVo vo) {
        // A null vo throws NullPointerException before mapping, and the continuation is not
        // resumed.
        Intrinsics.checkNotNullParameter(vo, "vo");
        // fromQrCodeVo may return null. That case resumes with a Failure holding no error rather
        // than a Success.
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
