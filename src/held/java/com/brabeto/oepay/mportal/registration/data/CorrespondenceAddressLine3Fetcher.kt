/*
 * Invoking it suspends on the repository's fetchApplicantProfile and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

class CorrespondenceAddressLine3Fetcher(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchApplicantProfile()
}
