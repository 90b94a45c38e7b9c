/*
 * Suspending call that returns fetchCompanyInfo from the RegistrationRepository given at
 * construction.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetLimitedCompanyTypeValueLambda1(
	private val registrationRepository: RegistrationRepository
)
{
	suspend operator fun invoke() = registrationRepository.fetchCompanyInfo()
}
