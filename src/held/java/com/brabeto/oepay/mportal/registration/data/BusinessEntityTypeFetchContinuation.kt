/*
 * Suspending repository extension that returns the result of loadBusinessInfo directly.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.businessEntityTypeFetch() = loadBusinessInfo()
