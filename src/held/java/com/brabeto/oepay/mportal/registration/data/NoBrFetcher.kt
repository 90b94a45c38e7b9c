package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the "no BR" value from the given [PortalApi].
 */
internal class NoBrFetcher {
    /**
     * The value is returned as received, with no range check here.
     */
    suspend fun fetch(api: PortalApi): Int = api.fetchNoBr()
}
