/*
 * Suspends on the repository's loadAddressDetails and returns whatever that call yields.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun businessAddressLine1Lambda(repository: RegistrationRepository) = repository.loadAddressDetails()
