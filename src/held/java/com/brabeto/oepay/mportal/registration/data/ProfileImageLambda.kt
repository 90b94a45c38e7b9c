/*
 * Suspends on the repository's loadProfileImage and returns whatever that call yields.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun profileImageLambda(repository: RegistrationRepository) = repository.loadProfileImage()
