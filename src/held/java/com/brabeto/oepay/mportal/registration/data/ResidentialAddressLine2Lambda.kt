/*
 * Suspending wrapper that returns the repository's fetchResidentialAddressLine2 result and takes
 * no arguments.
 */
package com.brabeto.oepay.mportal.registration.data

internal class ResidentialAddressLine2Lambda(private val repository: RegistrationRepository) {

    suspend operator fun invoke() = repository.fetchResidentialAddressLine2()
}
