/*
 * Suspending extension that returns the repository's loadAccountInfo result directly.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.aaotaIdFetch() = loadAccountInfo()
