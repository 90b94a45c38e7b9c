package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the usage purpose value from the given [PortalApi] receiver.
 */
class UsagePurposeIdScopeLambda {
    /**
     * The return type follows PortalApi.fetchBalance; changing that signature changes this one.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchBalance()
}
