/*
 * Requests a fresh SafetyNet attestation from Google Play services and suspends until one of the
 * task's listeners resumes the continuation with an ApiResult.
 */
package com.brabeto.oepay.mportal.play.safetynet

import com.google.android.gms.safetynet.SafetyNet
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.nonce.AttestationResponse
import com.brabeto.oepay.mportal.result.ApiResult
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.OffsetDateTime

suspend fun RemoteSafetyNetDataSource.safetyNetRemoteCoroutine(): ApiResult<AttestationResponse> {
    return suspendCoroutine { continuation ->
        val nonce = RemoteSafetyNetDataSource.generateNonce(this)
        val app = RemoteSafetyNetDataSource.getApp(this)
        val apiKey = app.getString(R.string.google_api_key)
        // Time of the request in epoch seconds, handed to the success listener along with the
        // nonce and the data source.
        val now = OffsetDateTime.now().toEpochSecond()
        val task = SafetyNet.getClient(app).attest(nonce, apiKey)
        val successListener = SafetyNetSuccessListener(continuation, nonce, now, this)
        task.addOnSuccessListener(successListener)
        val failureListener = SafetyNetFailureListener(continuation)
        task.addOnFailureListener(failureListener)
    }

}
