package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the CI number from the given [PortalApi].
 */
internal class CiNumberFetcher {
    /**
     * The string is returned as received; an empty value is not checked here.
     */
    suspend fun fetch(api: PortalApi): String = api.fetchCiNumber()
}
