/*
 * Suspending RegistrationRepository extension that awaits fetchRegistrationInfo and returns its
 * result as is.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.shopModeFetch() = fetchRegistrationInfo()
