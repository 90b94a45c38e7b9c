/*
 * Suspends on the repository's loadHkidImage and returns whatever that call yields.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun hkidImageLambda(repository: RegistrationRepository) = repository.loadHkidImage()
