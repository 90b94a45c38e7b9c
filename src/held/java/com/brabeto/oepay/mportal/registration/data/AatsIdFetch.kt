/*
 * Suspending extension on RegistrationRepository that awaits fetchRegistrationInfo and returns its
 * result unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.aatsIdFetch() = fetchRegistrationInfo()
