package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the option data from the repository for the usage purpose choices.
 */
class UsagePurposeOptionDataLambda(
    private val repository: RegistrationRepository
) {
    /**
     * Same repository call as the percent AOTA loader; nothing narrows it.
     */
    suspend operator fun invoke() = repository.fetchOptionData()
}
