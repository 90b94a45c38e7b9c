package com.brabeto.oepay.mportal.cashier.data

import kotlinx.coroutines.suspendCancellableCoroutine

class RequestQrPaymentByReferenceContinuation(
    private val cashierDataSource: CashierRemoteDataSource,
    private val reference: String,
) {
    /**
     * Sends only the reference, with the amount and the other argument set to null. Resumption
     * goes through the retry QR callbacks.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestQrPaymentByReference(): Result<ScanQRResultVo> =
        suspendCancellableCoroutine { continuation ->
            cashierDataSource.cardPaymentApiManager.generatePaymentQRCode(
                null,
                null,
                reference,
                QrCodeRetryCallback(continuation),
                ErrorRetryQrCallback(continuation)
            )
        }
}
