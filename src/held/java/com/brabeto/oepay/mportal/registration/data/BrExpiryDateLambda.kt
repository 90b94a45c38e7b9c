package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the registration info from the repository for the BR expiry date.
 */
class BrExpiryDateLambda(
    private val repository: RegistrationRepository
) {
    /**
     * The return type is inferred from fetchRegistrationInfo and changes with it.
     */
    suspend operator fun invoke() = repository.fetchRegistrationInfo()
}
