package com.brabeto.oepay.mportal.registration.data

/** Loads the surname (English) at [position] from the API. */
internal class SurnameEnglishCoroutine(
    private val scope: PortalApi,
    private val position: Int,
) {
    /**
     * The position is fixed at construction, so every call fetches the same entry.
     */
    suspend operator fun invoke() = scope.fetchSurnameEnglish(position)
}
