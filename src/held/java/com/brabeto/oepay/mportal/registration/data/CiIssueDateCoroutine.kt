package com.brabeto.oepay.mportal.registration.data

/** Loads the CI issue date from the API. */
internal class CiIssueDateCoroutine(private val scope: PortalApi) {
    /**
     * Delegates straight to the API, and its result and errors pass through unchanged.
     */
    suspend operator fun invoke() = scope.fetchCiIssueDate()
}
