package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the hawker assistant registration image from the given [PortalApi].
 */
internal class HawkerRegistrationImageFetcher {
    /**
     * The api is passed per call rather than stored, so one fetcher can read from any PortalApi.
     */
    suspend fun fetch(api: PortalApi): List<HawkerRegistrationImage> = api.fetchRegistrationImage()
}
