/*
 * Talks to the payment server for the QR screen. fetchQrCode builds the code locally through a
 * factory. fetchPaymentStatus and loadState each wrap one Volley request in suspendCoroutine, so
 * the caller stays suspended until a response or error listener resumes it. Each network call
 * casts its request to a concrete type, builds a fresh NetworkManager from that request's settings
 * and adds the form request to its queue.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data

import android.net.Uri
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper
import com.brabeto.octopusframework.cardenquiry.NetworkManager
import com.brabeto.octopusframework.cardenquiry.NetworkManager.NetworkManagerWrapper
import com.brabeto.octopusframework.a.ServerConfig
import com.brabeto.octopusframework.result.Result
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusRequest
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusResult
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCode
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCodeRequest
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrDisplayRemote
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.StateRequest
import com.norvivia.networking.multipart.FormRequest
import com.norvivia.networking.params.NameValueParam
import com.norvivia.networking.params.Param
import kotlin.coroutines.suspendCoroutine

internal class QrPaymentRepository: QrDisplayRemote {

    override suspend fun fetchQrCode(request: QrCodeRequest): Result<QrCode> {
        // A null from the factory becomes a Failure with no error attached.
        val qrCode = QrDisplayPaymentInfo.FACTORY.create(request) ?: return Result.Failure(null)
        return Result.Success(qrCode)
    }

    /**
     * The response listener gets both the status request and the continuation; the error listener
     * gets only the continuation.
     */
    override suspend fun fetchPaymentStatus(request: PaymentStatusRequest): Result<PaymentStatusResult> {
        return suspendCoroutine<Result<PaymentStatusResult>> { suspendFtn ->
            val statusRequest = request as QrStatusRequest

            val formRequest = FormRequest(
                Request.Method.GET,
                "${ServerConfig.helper.statusUrl}?token=${Uri.encode(statusRequest.token)}",
                CardOperationResponseListener<Any>(statusRequest, suspendFtn),
                StatusErrorListener(suspendFtn)
            )

            // 10,000 ms timeout, no retries and no backoff multiplier.
            formRequest.retryPolicy = DefaultRetryPolicy(
                10000, 0, 0f
            )

            NetworkManager.create(
                NetworkManagerWrapper().apply {
                    context = ApplicationInitHelper.getInstance().application
                    applicationType = statusRequest.applicationType
                    sdkVersion = statusRequest.sdkVersion
                    retryCount = statusRequest.retryCount
                }
            ).request.add(formRequest)
        }
    }

    override suspend fun loadState(request: StateRequest): Result<Any> {

        return suspendCoroutine<Result<Any>> { suspendFtn ->

            val paymentRequest = request as QrPaymentRequest

            val params = HashMap<String, Any>().apply {
                // The token travels as a form field in the POST body, not in the URL.
                put("token", paymentRequest.token)
            }

            // A POST to the cancel URL; BooleanResponseListener and PaymentErrorListener each hold
            // the continuation to resume.
            val formRequest: FormRequest = FormRequest(
                Request.Method.POST,
                ServerConfig.helper.cancelUrl,
                BooleanResponseListener<Any>(suspendFtn),
                PaymentErrorListener(suspendFtn)
            ).apply {
                setParams(toRequestParams(params))
            }

            NetworkManager.create(
                NetworkManagerWrapper().apply {
                    context = ApplicationInitHelper.getInstance().application
                    applicationType = paymentRequest.applicationType
                    sdkVersion = paymentRequest.sdkVersion
                    retryCount = paymentRequest.retryCount
                }
            ).request.add(formRequest)

            // The same 10,000 ms timeout with no retries as the status request.
            formRequest.retryPolicy = DefaultRetryPolicy(
                10000, 0, 0f
            )
        }
    }

    /**
     * Transform the [params] map to request params.
     */
    fun toRequestParams(params: Map<String, Any>): List<Param> {
        // Params follow the map's iteration order, which a HashMap does not define.
        val requestParams = ArrayList<Param>()

        params.entries.forEach {
            val value = it.value
            val key = it.key
            // A list value yields one param per element under the same key, so ids mapped to [1,
            // 2] gives ids=1 and ids=2; a null element becomes the text "null". Any other value
            // yields one param from its toString.
            if (value is List<*>)
                value.forEach { str ->
                    requestParams.add(NameValueParam(key, str.toString()))
                }
            else
                requestParams.add(NameValueParam(key, it.value.toString()))
        }

        return requestParams
    }
}
