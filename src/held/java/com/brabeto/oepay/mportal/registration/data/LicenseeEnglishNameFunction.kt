package com.brabeto.oepay.mportal.registration.data

/**
 * Suspending invokable that returns the repository's fetchLicenseeEnglishName result as an untyped
 * value.
 */
internal class LicenseeEnglishNameFunction constructor(
    private val repository: RegistrationRepository
) {
    suspend operator fun invoke(): Any? {
        return repository.fetchLicenseeEnglishName()
    }
}
