/*
 * Suspending call that reads stock market option data from a supplied RegistrationDao.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetStockMarketOptionDataLambda3
{
	suspend operator fun invoke(registrationDao: RegistrationDao) = registrationDao.getStockMarketOptionData()
}
