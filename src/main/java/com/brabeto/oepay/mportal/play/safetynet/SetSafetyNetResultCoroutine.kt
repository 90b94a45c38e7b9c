/*
 * Writes each field of an attestation into its own spManager value, storing the two digest lists
 * as sets.
 */
package com.brabeto.oepay.mportal.play.safetynet

import com.brabeto.oepay.mportal.nonce.AttestationResponse
import timber.log.Timber

suspend fun LocalSafetyNetDataSource.setSafetyNetResultCoroutine(result: AttestationResponse?) {
    val spManager = LocalSafetyNetDataSource.getSpManager(this)
    Timber.i("SafetyNetLocalDataSource.setSafetyNetResult()")
    // A null result sets all seven values to null, so a later load reads the attestation as
    // absent.
    spManager.safetyNetNonce = result?.nonce
    spManager.safetyNetTimestamp = result?.timeStampMs
    spManager.safetyNetApkPackageName = result?.apkPackageName
    // toSet drops any duplicate digests before they are stored.
    spManager.safetyNetCertificateDigestSha256 = result?.apkCertificateDigestSha256?.toSet()
    spManager.safetyNetApkDigestSha256 = result?.apkDigestSha256?.toSet()
    spManager.safetyNetCtsProfileMatched = result?.ctsProfileMatch
    spManager.safetyNetBasicIntegrity = result?.basicIntegrity
}
