/*
 * Delegates to repository.loadIdentity and exposes its result as Any.
 */
package com.brabeto.oepay.mportal.registration.data

class NationalityIdLoader(private val repository: RegistrationRepository) {
    suspend fun load(): Any {
        return repository.loadIdentity()
    }
}
