/*
 * Suspending wrapper that returns repository.fetchAddressLine() and holds no per-call arguments or
 * state.
 */
package com.brabeto.oepay.mportal.registration.data

internal class CorrespondenceAddressLine2Lambda(private val repository: RegistrationRepository) {

    suspend operator fun invoke() = repository.fetchAddressLine()
}
