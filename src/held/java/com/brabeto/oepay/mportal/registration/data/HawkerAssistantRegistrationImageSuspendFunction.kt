/*
 * Exposes the repository's registration image fetch as a suspending callable object.
 */
package com.brabeto.oepay.mportal.registration.data

class HawkerAssistantRegistrationImageSuspendFunction(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchRegistrationImage()
}
