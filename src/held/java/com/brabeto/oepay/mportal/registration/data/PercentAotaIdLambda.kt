package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the registration info from the repository for the percent AOTA id.
 */
class PercentAotaIdLambda(
    private val repository: RegistrationRepository
) {
    /**
     * Nothing is cached in this class; each invoke calls the repository again.
     */
    suspend operator fun invoke() = repository.fetchRegistrationInfo()
}
