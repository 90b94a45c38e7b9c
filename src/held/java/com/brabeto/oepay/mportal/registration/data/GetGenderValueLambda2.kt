/*
 * Passes the gender Int held at construction to RegistrationDao.getGender and returns the result.
 */
package com.brabeto.oepay.mportal.registration.data

internal class GetGenderValueLambda2(
	private val gender: Int
)
{
	suspend operator fun invoke(registrationDao: RegistrationDao) = registrationDao.getGender(gender)
}
