/*
 * Delegates to PortalApi.fetchCiIssuePlaceId and returns the result as Any.
 */
package com.brabeto.oepay.mportal.registration.data

class CiIssuePlaceIdValueLoader(private val scope: PortalApi) {
    suspend fun load(): Any {
        return scope.fetchCiIssuePlaceId()
    }
}
