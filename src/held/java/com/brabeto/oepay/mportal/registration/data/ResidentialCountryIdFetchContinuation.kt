/*
 * Suspending extension that returns loadPersonalInfo, the same call dateOfBirthFetch makes.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.residentialCountryIdFetch() = loadPersonalInfo()
