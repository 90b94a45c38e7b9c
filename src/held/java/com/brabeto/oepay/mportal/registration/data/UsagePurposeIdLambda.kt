package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the registration info from the repository for the usage purpose id.
 */
class UsagePurposeIdLambda(
    private val repository: RegistrationRepository
) {
    /**
     * Holds no state beyond the injected repository, so invocations are independent.
     */
    suspend operator fun invoke() = repository.fetchRegistrationInfo()
}
