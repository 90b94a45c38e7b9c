package com.brabeto.oepay.mportal.registration.data

/** Loads the given name (English) through the repository. */
internal class GivenNameEnglishLambda(private val repository: RegistrationRepository) {
    /**
     * Each call goes back to the repository, and this class keeps no result.
     */
    suspend operator fun invoke() = repository.fetchGivenNameEnglish()
}
