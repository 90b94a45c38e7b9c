package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the value used for the CI registered address line 1 through the [RegistrationRepository].
 */
internal class CiRegisteredAddressLine1Loader(
    private val repository: RegistrationRepository,
) {
    /**
     * Nothing is cached, so every call asks the repository again.
     */
    suspend fun load(): Int = repository.fetchHandle()
}
