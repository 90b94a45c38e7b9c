/*
 * Holds a RegistrationRepository; each call returns the string from its fetchPersonNameChinese.
 */
package com.brabeto.oepay.mportal.registration.data

class PersonNameChineseLambda(private val repository: RegistrationRepository) : suspend () -> String {
    override suspend operator fun invoke() = repository.fetchPersonNameChinese()
}
