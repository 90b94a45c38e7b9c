package com.brabeto.oepay.mportal.registration.data

/**
 * Reads the percent AOTA id from the given [PortalApi] receiver.
 */
class PercentAotaIdScopeLambda {
    /**
     * No state is held, so one instance can serve any PortalApi.
     */
    suspend operator fun invoke(scope: PortalApi) = scope.fetchPercentAotaId()
}
