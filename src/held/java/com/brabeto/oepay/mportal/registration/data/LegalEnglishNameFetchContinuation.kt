/*
 * Suspending extension that returns loadAccountInfo, the same call aaotaIdFetch makes.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.legalEnglishNameFetch() = loadAccountInfo()
