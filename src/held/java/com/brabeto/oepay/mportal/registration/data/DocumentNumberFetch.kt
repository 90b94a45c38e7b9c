/*
 * Suspending RegistrationRepository extension that returns the result of fetchDocumentNumber
 * unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.documentNumberFetch() = fetchDocumentNumber()
