/*
 * Suspending wrapper that returns the repository's fetchIrdImage result and takes no arguments.
 */
package com.brabeto.oepay.mportal.registration.data

internal class IrdImageLambda(private val repository: RegistrationRepository) {

    suspend operator fun invoke() = repository.fetchIrdImage()
}
