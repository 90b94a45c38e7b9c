package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the BO id through the [RegistrationRepository].
 */
internal class BoIdLoader(
    private val repository: RegistrationRepository,
) {
    /**
     * Nothing is cached, so every call asks the repository again.
     */
    suspend fun load(): Long = repository.fetchBoId()
}
