/*
 * Returns repository.loadIdentity's result typed as Any, adding no logic.
 */
package com.brabeto.oepay.mportal.registration.data

class HawkerAssistantPermitNumberLoader(private val repository: RegistrationRepository) {
    suspend fun load(): Any {
        return repository.loadIdentity()
    }
}
