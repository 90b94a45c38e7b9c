package com.brabeto.oepay.mportal.nonce

import android.util.Base64
import com.brabeto.oepay.mportal.core.packaging.PackagingManager

/**
 * Validates a device attestation response against the original request.
 */
class RequestValidator(
    private val packagingManager: PackagingManager
) {
    /**
     * Verifies if {@param response} is valid against {@param requestNonce} and {@param requestTimeMs}.
     */
    fun verify(requestNonce: ByteArray, requestTimeMs: Long, response: AttestationResponse?): Boolean {
        if (response == null) {
            return false
        }

        // Verify nonce
        var nonceBase64: String = Base64.encodeToString(requestNonce, 0)
        // Flag 0 is Base64.DEFAULT, which ends the text with a newline; trim drops it so the
        // string can match the response nonce.
        if (nonceBase64.trim()!= response.nonce) {
            return false
        }

        // Verify package name
        if (packagingManager.packageName!= response.apkPackageName) {
            return false
        }

        // Verify timestamp (30 minutes tolerance)
        val timeStampMs = response.timeStampMs ?: return false
        val tokenTimeMs = timeStampMs - requestTimeMs
        // Accepts a response stamped from the request time up to 1,800,000 ms (30 min) later;
        // anything earlier or later is rejected.
        if (tokenTimeMs < 0 || tokenTimeMs > 1000 * 60 * 30) {
            return false
        }

        // Verify certificate digest
        val certificateDigest = response.apkCertificateDigestSha256 ?: return false
        val requestCertificateDigest: Array<String>? = certificateDigest.toTypedArray() ?: return false
        val packageSignatureDigest = packagingManager.signatureHashes.toTypedArray()
        // Both digest lists must match in length and order, element by element.
        if (packageSignatureDigest.contentEquals(requestCertificateDigest)) {
            return true
        } else {
            return false
        }

    }
}
