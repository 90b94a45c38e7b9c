/*
 * Passes straight through to the repository's fetchBusinessInfo and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun CommencementDateRepositorySuspend(
    repo: RegistrationRepository
)
        = repo.fetchBusinessInfo()
