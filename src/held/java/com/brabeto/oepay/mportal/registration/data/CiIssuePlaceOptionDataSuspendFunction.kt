/*
 * Exposes the repository's option data fetch as a suspending callable object.
 */
package com.brabeto.oepay.mportal.registration.data

class CiIssuePlaceOptionDataSuspendFunction(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchOptionData()
}
