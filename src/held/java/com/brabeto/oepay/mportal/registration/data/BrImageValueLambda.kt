/*
 * Wraps a RegistrationRepository as a no-argument suspend function returning nullable fetchBrImage
 * bytes.
 */
package com.brabeto.oepay.mportal.registration.data

class BrImageValueLambda(private val repository: RegistrationRepository) : suspend () -> ByteArray? {
    override suspend operator fun invoke() = repository.fetchBrImage()
}
