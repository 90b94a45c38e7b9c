/*
 * Callable suspend wrapper that returns the repository's fetchCountryOptionData result unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

class CountryOptionDataFetcher(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchCountryOptionData()
}
