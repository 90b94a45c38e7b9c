/*
 * Awaits RegistrationRepository.fetchRegistrationInfo and returns its result unchanged, just as
 * aatsIdFetch does.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.licenseValidUntilFetch() = fetchRegistrationInfo()
