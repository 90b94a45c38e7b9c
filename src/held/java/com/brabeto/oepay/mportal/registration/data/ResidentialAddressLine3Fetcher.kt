/*
 * Callable suspend wrapper that passes through the repository's fetchResidentialAddressLine3
 * result.
 */
package com.brabeto.oepay.mportal.registration.data

class ResidentialAddressLine3Fetcher(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchResidentialAddressLine3()
}
