/*
 * Holds a RegistrationRepository; each call suspends on fetchRegistrationDetails and returns its
 * string.
 */
package com.brabeto.oepay.mportal.registration.data

class HawkerLicenseNumberLambda(private val repository: RegistrationRepository) : suspend () -> String {
    override suspend operator fun invoke() = repository.fetchRegistrationDetails()
}
