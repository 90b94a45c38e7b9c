/*
 * Suspending repository extension that forwards to loadAaotaOptionData and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.aaotaOptionData() = loadAaotaOptionData()
