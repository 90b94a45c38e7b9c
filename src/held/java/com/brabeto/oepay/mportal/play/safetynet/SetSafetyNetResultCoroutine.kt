package com.brabeto.oepay.mportal.play.safetynet

import com.brabeto.oepay.mportal.nonce.AttestationResponse
import j.a.b_2

suspend fun SafetyNetLocalDataSource.setSafetyNetResultCoroutine(result: AttestationResponse?) {
    b_2.b("SafetyNetLocalDataSource.setSafetyNetResult()")
    spManager.setSafetyNetNonce(result?.nonce)
    spManager.setSafetyNetTimestamp(result?.timeStampMs)
    spManager.setSafetyNetApkPackageName(result?.apkPackageName)
    spManager.setSafetyNetCertificateDigestSha256(result?.apkCertificateDigestSha256?.toSet())
    spManager.setSafetyNetApkDigestSha256(result?.apkDigestSha256?.toSet())
    spManager.setSafetyNetCtsProfileMatched(result?.ctsProfileMatch)
    spManager.setSafetyNetBasicIntegrity(result?.basicIntegrity)
}
