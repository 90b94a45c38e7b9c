/*
 * Suspending extension that returns loadPersonalInfo, the same call residentialCountryIdFetch
 * makes.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.dateOfBirthFetch() = loadPersonalInfo()
