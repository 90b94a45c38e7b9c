package com.brabeto.oepay.mportal.registration.data

/**
 * Fetches the correspondence address line 1 value through the given [PortalApi].
 */
class CorrespondenceAddressLine1ValueCoroutine {
    /**
     * Suspends until [PortalApi.fetchSessionToken] returns and gives back its result.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchSessionToken()
}
