package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the CI registered address line 1 from the given [PortalApi] receiver.
 */
class CiRegisteredAddressLine1Lambda {
    /**
     * Stateless, so the caller must pass a PortalApi receiver on every call.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchRegisteredAddressLine1()
}
