/*
 * Suspending RegistrationRepository extension that awaits fetchBusinessTypeGroupOptionData and
 * returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.businessTypeGroupOptionDataFetch() = fetchBusinessTypeGroupOptionData()
