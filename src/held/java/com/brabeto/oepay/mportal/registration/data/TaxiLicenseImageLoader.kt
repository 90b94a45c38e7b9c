package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the taxi licence image through the [RegistrationRepository].
 */
internal class TaxiLicenseImageLoader(
    private val repository: RegistrationRepository,
) {
    /**
     * Nothing is cached, so every call reads the image from the repository again.
     */
    suspend fun load(): ByteArray = repository.fetchTaxiLicenseImage()
}
