/*
 * Suspending wrapper that returns RegistrationRepository.getBusinessTypeOther() when invoked.
 */
package com.brabeto.oepay.mportal.registration.data

class BusinessTypeOtherContinuation2(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.getBusinessTypeOther()
}
