package com.brabeto.oepay.mportal.registration.data

/**
 * Fetches the residential address line 1 value through the given [RegistrationRepository].
 */
class ResidentialAddressLine1Lambda(private val repository: RegistrationRepository) {

    /**
     * Suspends until [RegistrationRepository.getResidentialAddressLine1] returns and gives back its result.
     */
    suspend operator fun invoke() = repository.getResidentialAddressLine1()
}
