/*
 * Suspending invokable that returns the repository's fetchBusinessTypeOptions result as an untyped
 * value.
 */
package com.brabeto.oepay.mportal.registration.data

internal class BusinessTypeOptionDataFunction1 constructor(
    private val repository: RegistrationRepository
) {
    suspend operator fun invoke(): Any? {
        return repository.fetchBusinessTypeOptions()
    }
}
