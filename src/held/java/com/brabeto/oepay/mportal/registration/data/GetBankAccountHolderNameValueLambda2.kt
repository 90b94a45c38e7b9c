/*
 * Suspending call that reads the bank account holder name from a supplied RegistrationDao.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetBankAccountHolderNameValueLambda2
{
	suspend operator fun invoke(registrationDao: RegistrationDao) = registrationDao.getBankAccountHolderName()
}
