package com.brabeto.oepay.mportal.registration.data

import java.util.Calendar

/**
 * Reads the hawker assistant registry dates for [argument] from the given [PortalApi].
 */
internal class HawkerRegistryDateFetcher(
    private val argument: Int,
) {
    /**
     * The argument is fixed per instance, and an empty list is passed through unchanged.
     */
    suspend fun fetch(api: PortalApi): List<Calendar> = api.fetchRegistryDates(argument)
}
