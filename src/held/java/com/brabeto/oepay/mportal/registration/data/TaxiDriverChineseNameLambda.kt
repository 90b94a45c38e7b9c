package com.brabeto.oepay.mportal.registration.data

/** Loads the value behind the taxi driver's Chinese name through the repository. */
internal class TaxiDriverChineseNameLambda(private val repository: RegistrationRepository) {
    /**
     * Each call reads through the repository again, and nothing is cached.
     */
    suspend operator fun invoke() = repository.fetchValue()
}
