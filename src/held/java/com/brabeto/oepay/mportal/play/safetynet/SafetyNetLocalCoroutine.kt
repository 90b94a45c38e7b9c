package com.brabeto.oepay.mportal.play.safetynet

import com.brabeto.oepay.mportal.exception.ApplicationFailure
import com.brabeto.oepay.mportal.nonce.AttestationResponse
import com.brabeto.oepay.mportal.result.ApiResult
import j.a.b_2

suspend fun SafetyNetLocalDataSource.safetyNetLocalCoroutine(): ApiResult<AttestationResponse> {
    return try {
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
        ).also { b_2.b("SafetyNetLocalDataSource.getSafetyNetResult() Success") }
    } catch (e: IllegalStateException) {
        b_2.b("SafetyNetLocalDataSource.getSafetyNetResult() Failure")
        ApiResult.Failure(ApplicationFailure())
    }
}
