package com.brabeto.oepay.mportal.registration.data

/**
 * Fetches the correspondence address line 1 value through the given [RegistrationRepository].
 */
class CorrespondenceAddressLine1Lambda(private val repository: RegistrationRepository) {

    /**
     * Suspends until [RegistrationRepository.getCorrespondenceAddressLine1] returns and gives back its result.
     */
    suspend operator fun invoke() = repository.getCorrespondenceAddressLine1()
}
