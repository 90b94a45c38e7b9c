/*
 * Suspending call that returns fetchCompanyInfo from the RegistrationRepository given at
 * construction.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetChannelCodeValueLambda1(
	private val registrationRepository: RegistrationRepository
)
{
	suspend operator fun invoke() = registrationRepository.fetchCompanyInfo()
}
