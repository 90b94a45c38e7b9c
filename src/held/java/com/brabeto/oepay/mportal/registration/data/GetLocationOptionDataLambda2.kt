/*
 * Suspending call that fetches location options through the RegistrationRepository given at
 * construction.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetLocationOptionDataLambda2(
	private val registrationRepository: RegistrationRepository
)
{
	suspend operator fun invoke() = registrationRepository.fetchLocationOptions()
}
