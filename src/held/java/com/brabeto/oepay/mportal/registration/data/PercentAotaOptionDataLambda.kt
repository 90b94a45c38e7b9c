package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the option data from the repository for the percent AOTA choices.
 */
class PercentAotaOptionDataLambda(
    private val repository: RegistrationRepository
) {
    /**
     * The option data is passed through with no filtering or mapping here.
     */
    suspend operator fun invoke() = repository.fetchOptionData()
}
