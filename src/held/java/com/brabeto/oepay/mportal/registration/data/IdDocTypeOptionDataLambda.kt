package com.brabeto.oepay.mportal.registration.data

/**
 * Fetches the ID document type options through the given [RegistrationRepository].
 */
class IdDocTypeOptionDataLambda(private val repository: RegistrationRepository) {
    /**
     * Suspends until [RegistrationRepository.getIdDocTypeOptionData] returns and gives back its result.
     */
    suspend operator fun invoke() = repository.getIdDocTypeOptionData()
}
