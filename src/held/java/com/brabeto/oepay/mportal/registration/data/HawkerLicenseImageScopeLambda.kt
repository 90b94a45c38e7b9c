package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the hawker license image from the given [PortalApi] receiver.
 */
class HawkerLicenseImageScopeLambda {
    /**
     * The return type is inferred from fetchImageBytes and changes with it.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchImageBytes()
}
