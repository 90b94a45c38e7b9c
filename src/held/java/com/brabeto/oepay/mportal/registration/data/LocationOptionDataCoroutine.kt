package com.brabeto.oepay.mportal.registration.data

/** Loads the location option data from the API. */
internal class LocationOptionDataCoroutine(private val scope: PortalApi) {
    /**
     * Each call asks the API again, and nothing is stored between calls.
     */
    suspend operator fun invoke() = scope.fetchLocationOptionData()
}
