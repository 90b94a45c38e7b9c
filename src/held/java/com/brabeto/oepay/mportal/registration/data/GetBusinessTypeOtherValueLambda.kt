/*
 * Suspending call that returns getBusinessTypeOther from a supplied RegistrationDao.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetBusinessTypeOtherValueLambda
{
	suspend operator fun invoke(registrationDao: RegistrationDao) = registrationDao.getBusinessTypeOther()
}
