package com.brabeto.oepay.mportal.registration.data

/**
 * Fetches the HKID image value through the given [PortalApi].
 */
class HkidImageCoroutine {
    /**
     * Suspends until [PortalApi.fetchHkidImage] returns and gives back its result.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchHkidImage()
}
