/*
 * Delegates to repository.loadBankId and returns its result typed as Any.
 */
package com.brabeto.oepay.mportal.registration.data

class BankIdLoader(private val repository: RegistrationRepository) {
    suspend fun load(): Any {
        return repository.loadBankId()
    }
}
