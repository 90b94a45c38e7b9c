/*
 * Suspending wrapper that returns the repository's fetchAddressLine result and takes no arguments.
 */
package com.brabeto.oepay.mportal.registration.data

internal class BusinessAddressLine2Lambda(private val repository: RegistrationRepository) {

    suspend operator fun invoke() = repository.fetchAddressLine()
}
