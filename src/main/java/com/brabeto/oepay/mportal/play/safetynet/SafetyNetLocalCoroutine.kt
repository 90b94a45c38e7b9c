/*
 * Rebuilds a stored SafetyNet attestation from the values kept by spManager, returns it as an
 * ApiResult and logs whether the read succeeded.
 */
package com.brabeto.oepay.mportal.play.safetynet

import com.brabeto.oepay.mportal.exception.ApplicationFailure
import com.brabeto.oepay.mportal.nonce.AttestationResponse
import com.brabeto.oepay.mportal.result.ApiResult
import timber.log.Timber

suspend fun LocalSafetyNetDataSource.safetyNetLocalCoroutine(): ApiResult<AttestationResponse> {
    val spManager = LocalSafetyNetDataSource.getSpManager(this)
    return try {
        // Every field is required: checkNotNull throws IllegalStateException on the first null
        // value. As a result, a partly stored or cleared attestation comes back as a Failure
        // instead of a partial AttestationResponse. The two digest sets are turned back into
        // lists.
        ApiResult.Success(
            AttestationResponse(
                checkNotNull(spManager.safetyNetNonce),
                checkNotNull(spManager.safetyNetTimestamp),
                checkNotNull(spManager.safetyNetApkPackageName),
                checkNotNull(spManager.safetyNetCertificateDigestSha256).toList(),
                checkNotNull(spManager.safetyNetApkDigestSha256).toList(),
                checkNotNull(spManager.safetyNetCtsProfileMatched),
                checkNotNull(spManager.safetyNetBasicIntegrity)
            )
        ).also { Timber.i("SafetyNetLocalDataSource.getSafetyNetResult() Success") }
    } catch (e: IllegalStateException) {
        Timber.i("SafetyNetLocalDataSource.getSafetyNetResult() Failure")
        ApiResult.Failure(ApplicationFailure(null))
    }
}
