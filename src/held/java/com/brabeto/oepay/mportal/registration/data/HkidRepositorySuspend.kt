/*
 * Delegates to the repository's fetchPersonalInfo and returns its result unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun HkidRepositorySuspend(
    repo: RegistrationRepository
)
        = repo.fetchPersonalInfo()
