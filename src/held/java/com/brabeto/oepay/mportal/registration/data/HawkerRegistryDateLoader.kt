package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the value used for the hawker assistant registry date through the [RegistrationRepository].
 */
internal class HawkerRegistryDateLoader(
    private val repository: RegistrationRepository,
) {
    /**
     * Nothing is cached, so every call asks the repository again.
     */
    suspend fun load(): Long = repository.fetchBoId()
}
