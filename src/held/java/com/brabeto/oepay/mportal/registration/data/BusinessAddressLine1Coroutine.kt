package com.brabeto.oepay.mportal.registration.data

/**
 * Fetches the business address line 1 value through the given [PortalApi].
 */
class BusinessAddressLine1Coroutine {
    /**
     * Suspends until [PortalApi.fetchAddress] returns and gives back its result.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchAddress()
}
