/*
 * Holds a RegistrationRepository and, when invoked, returns the string from
 * fetchRegistrationDetails.
 */
package com.brabeto.oepay.mportal.registration.data

class CiAddressLine3Lambda(private val repository: RegistrationRepository) : suspend () -> String {
    override suspend operator fun invoke() = repository.fetchRegistrationDetails()
}
