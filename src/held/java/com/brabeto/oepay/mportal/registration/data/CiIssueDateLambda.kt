package com.brabeto.oepay.mportal.registration.data

/** Loads the value behind the CI issue date through the repository. */
internal class CiIssueDateLambda(private val repository: RegistrationRepository) {
    /**
     * Returns the repository's fetchValue result unchanged, with no mapping here.
     */
    suspend operator fun invoke() = repository.fetchValue()
}
