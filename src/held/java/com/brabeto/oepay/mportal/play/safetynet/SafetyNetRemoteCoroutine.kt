package com.brabeto.oepay.mportal.play.safetynet

import c.f.a.b.f.c_2
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.nonce.AttestationResponse
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.A

suspend fun SafetyNetRemoteDataSource.safetyNetRemoteCoroutine(): ApiResult<AttestationResponse> {
    return suspendCoroutine { continuation ->
        val nonce = nonce
        val apiKey = app.getString(R.string.google_api_key)
        val now = A.b().toEpochSecond()
        val task = c_2.a(app).a(nonce, apiKey)
        val successListener = SafetyNetSuccessListener(continuation, nonce, now, this)
        task.a(successListener)
        val failureListener = SafetyNetFailureListener(continuation)
        task.a(failureListener)
    }

}
