package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the registration info from the repository for the CI registered address line 2.
 */
class CiRegisteredAddressLine2Lambda(
    private val repository: RegistrationRepository
) {
    /**
     * Any failure from fetchRegistrationInfo propagates to the caller as is.
     */
    suspend operator fun invoke() = repository.fetchRegistrationInfo()
}
