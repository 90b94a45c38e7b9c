/*
 * Delegates to the repository's fetchHawkerInfo and returns its result unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun HawkerTypeRepositorySuspend(
    repo: RegistrationRepository
)
        = repo.fetchHawkerInfo()
