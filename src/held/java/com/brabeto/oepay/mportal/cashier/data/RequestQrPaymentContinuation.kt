package com.brabeto.oepay.mportal.cashier.data

import java.math.BigDecimal
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestQrPaymentContinuation(
    private val cashierDataSource: CashierRemoteDataSource,
    private val amount: BigDecimal,
    private val reference: String,
) {
    /**
     * Suspends until the QR or error callback resumes the continuation. Amount and reference are
     * sent, and the third argument is null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestQrPayment(): Result<ScanQRResultVo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.cardPaymentApiManager.generatePaymentQRCode(
                amount,
                reference,
                null,
                QrCodeCallback(continuation),
                ErrorQrCallback(continuation)
            )
        }
}
