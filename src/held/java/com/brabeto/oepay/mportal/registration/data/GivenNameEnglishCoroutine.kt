package com.brabeto.oepay.mportal.registration.data

/** Loads the given name (English) at [position] from the API. */
internal class GivenNameEnglishCoroutine(
    private val scope: PortalApi,
    private val position: Int,
) {
    /**
     * The position is set once, so another entry needs a new instance.
     */
    suspend operator fun invoke() = scope.fetchGivenNameEnglish(position)
}
