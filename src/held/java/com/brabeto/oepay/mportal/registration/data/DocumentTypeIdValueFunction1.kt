/*
 * Suspending invokable that returns the repository's fetchDocumentTypeValue result as an untyped
 * value.
 */
package com.brabeto.oepay.mportal.registration.data

internal class DocumentTypeIdValueFunction1 constructor(
    private val repository: RegistrationRepository
) {
    suspend operator fun invoke(): Any? {
        return repository.fetchDocumentTypeValue()
    }
}
