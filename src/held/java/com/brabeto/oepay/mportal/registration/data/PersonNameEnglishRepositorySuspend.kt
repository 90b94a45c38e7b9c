/*
 * Returns the repository's fetchPersonalInfo result as is, adding no logic.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PersonNameEnglishRepositorySuspend(
    repo: RegistrationRepository
)
        = repo.fetchPersonalInfo()
