/*
 * Returns repository.loadValue's result typed as Any, with no processing.
 */
package com.brabeto.oepay.mportal.registration.data

class TaxiDriverEnglishNameLoader(private val repository: RegistrationRepository) {
    suspend fun load(): Any {
        return repository.loadValue()
    }
}
