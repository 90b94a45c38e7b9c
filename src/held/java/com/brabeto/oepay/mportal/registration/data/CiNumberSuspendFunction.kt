/*
 * Exposes the repository's identity number fetch as a suspending callable object.
 */
package com.brabeto.oepay.mportal.registration.data

class CiNumberSuspendFunction(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchIdentityNumber()
}
