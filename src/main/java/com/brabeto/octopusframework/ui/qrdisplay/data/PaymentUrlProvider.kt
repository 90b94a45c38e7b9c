/*
 * Supplies the payment URL as the QR code's content: the server's QR payment URL followed by the
 * request's token.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data

import com.brabeto.octopusframework.a.ServerConfig
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCode
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCodeRequest

internal class PaymentUrlProvider(
    private val param: QrCodeRequest
) : QrCode {


    /**
     * Built once per instance; throws ClassCastException unless param is a QrTokenRequest.
     */
    private val url: String = "${ServerConfig.helper.qrPaymentUrl}${(param as QrTokenRequest).token}"

    override fun getCode(): String {
        return url
    }
}
