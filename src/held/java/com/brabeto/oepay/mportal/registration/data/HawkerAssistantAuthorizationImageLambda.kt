package com.brabeto.oepay.mportal.registration.data

/** Loads the hawker assistant authorization image through the repository. */
internal class HawkerAssistantAuthorizationImageLambda(
    private val repository: RegistrationRepository,
) {
    /**
     * Returns the repository's result as is, with no image handling here.
     */
    suspend operator fun invoke() = repository.fetchHawkerAssistantAuthorizationImage()
}
