package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the hawker license image from the repository.
 */
class HawkerLicenseImageLambda(
    private val repository: RegistrationRepository
) {
    /**
     * Exceptions from the repository reach the caller of invoke unchanged.
     */
    suspend operator fun invoke() = repository.fetchHawkerLicenseImage()
}
