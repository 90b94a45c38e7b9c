package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the BO id for [argument] from the given [PortalApi].
 */
internal class BoIdFetcher(
    private val argument: Int,
) {
    /**
     * The argument is fixed at construction, so each instance always queries the same value.
     */
    suspend fun fetch(api: PortalApi): PairObject<Long, Boolean> = api.fetchBoId(argument)
}
