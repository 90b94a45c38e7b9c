/*
 * Suspending call that returns fetchPersonalInfo from the RegistrationRepository given at
 * construction.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetSurnameEnglishValueLambda1(
	private val registrationRepository: RegistrationRepository
)
{
	suspend operator fun invoke() = registrationRepository.fetchPersonalInfo()
}
