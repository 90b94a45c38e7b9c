package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the BR expiry date from the given [PortalApi] receiver.
 */
class BrExpiryDateScopeLambda {
    /**
     * Suspends for as long as the receiver's fetch suspends; no timeout here.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchBrExpiryDate()
}
