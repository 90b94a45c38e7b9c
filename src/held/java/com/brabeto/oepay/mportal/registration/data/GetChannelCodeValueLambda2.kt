/*
 * Suspending call that reads the channel code from a supplied RegistrationDao.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetChannelCodeValueLambda2
{
	suspend operator fun invoke(registrationDao: RegistrationDao) = registrationDao.getChannelCode()
}
