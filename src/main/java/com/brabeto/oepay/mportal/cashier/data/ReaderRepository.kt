/*
 * Each method wraps the remote source and its arguments in a one-shot request object, runs it, and
 * returns that object's ApiResult unchanged. The two submitPayment overloads differ by arity: two
 * arguments request a QR payment by amount, one argument requests it by reference.
 */
package com.brabeto.oepay.mportal.cashier.data

import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal

/**
 * The cashier's payment-request data, over the stored copy and the server: the QR code and the
 * card payment token for an amount or for a payment request (its link's last segment), and the
 * card payment's activity and location report.
 */
class ReaderRepository(private val local: LocalDataSource, private val remote: RemoteDataSource) {

    /**
     * Amount and reference are both nullable here and passed through unchecked, whereas
     * submitPay's card request takes a non-null amount.
     */
    suspend fun submitPayment(amount: BigDecimal?, reference: String?): ApiResult<QrPaymentInfo> =
        RequestQrPaymentContinuation(remote, amount, reference).requestQrPayment()

    suspend fun submitPayment(reference: String): ApiResult<QrPaymentInfo> =
        RequestQrPaymentByReferenceContinuation(remote, reference).requestQrPaymentByReference()

    suspend fun submitPay(amount: BigDecimal, reference: String?): ApiResult<CardPaymentInfo> =
        RequestCardPaymentContinuation(remote, amount, reference).requestCardPayment()

    suspend fun fetchPay(reference: String): ApiResult<CardPaymentInfo> =
        RequestCardPaymentByReferenceContinuation(remote, reference).requestCardPaymentByReference()

    /**
     * UpdateCardPaymentInfo is invoked as a function object. The three text fields may be null and
     * are passed on as given, and a success carries no data.
     */
    suspend fun updateCardPaymentInfo(txnId: Long, activityInfo: String?, gpsStartInfo: String?, gpsEndInfo: String?): ApiResult<Unit> =
        UpdateCardPaymentInfo(remote, txnId, activityInfo, gpsStartInfo, gpsEndInfo)()
}
