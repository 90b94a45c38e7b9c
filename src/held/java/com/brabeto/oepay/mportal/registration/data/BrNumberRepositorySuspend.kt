/*
 * Delegates to the repository's fetchBusinessInfo and returns its result unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun BrNumberRepositorySuspend(
    repo: RegistrationRepository
)
        = repo.fetchBusinessInfo()
