/*
 * Returns repository.loadValue's result typed as Any, adding no logic.
 */
package com.brabeto.oepay.mportal.registration.data

class CiIssuePlaceIdLoader(private val repository: RegistrationRepository) {
    suspend fun load(): Any {
        return repository.loadValue()
    }
}
