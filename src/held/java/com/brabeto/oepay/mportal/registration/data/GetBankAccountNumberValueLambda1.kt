/*
 * Suspending call that fetches bank account info through the RegistrationRepository given at
 * construction.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetBankAccountNumberValueLambda1(
	private val registrationRepository: RegistrationRepository
)
{
	suspend operator fun invoke() = registrationRepository.fetchBankAccountInfo()
}
