/*
 * Returns the repository's fetchBusinessInfo result as is, adding no logic.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun BusinessAddressDistrictIdRepositorySuspend(
    repo: RegistrationRepository
)
        = repo.fetchBusinessInfo()
