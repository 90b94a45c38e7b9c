package com.brabeto.oepay.mportal.registration.data

/**
 * Loads the "no BR" value through the [RegistrationRepository].
 */
internal class NoBrRegistryLoader(
    private val repository: RegistrationRepository,
) {
    /**
     * Nothing is cached, so every call goes to the repository again.
     */
    suspend fun load(): Int = repository.fetchHandle()
}
