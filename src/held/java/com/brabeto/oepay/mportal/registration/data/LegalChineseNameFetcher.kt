/*
 * Invoking it suspends on the repository's fetchApplicantProfile and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

class LegalChineseNameFetcher(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchApplicantProfile()
}
