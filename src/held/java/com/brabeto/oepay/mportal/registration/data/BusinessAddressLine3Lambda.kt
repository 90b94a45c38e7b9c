/*
 * Suspending wrapper that returns repository.fetchAddressLine(), the same call
 * BusinessAddressLine2Lambda makes.
 */
package com.brabeto.oepay.mportal.registration.data

internal class BusinessAddressLine3Lambda(private val repository: RegistrationRepository) {

    suspend operator fun invoke() = repository.fetchAddressLine()
}
