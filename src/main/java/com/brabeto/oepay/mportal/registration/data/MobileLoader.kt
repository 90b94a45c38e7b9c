/*
 * Delegates to PortalApi.fetchUserId and returns its result typed as Any.
 */
package com.brabeto.oepay.mportal.registration.data

class MobileLoader(private val scope: PortalApi) {
    suspend fun load(): Any {
        return scope.fetchUserId()
    }
}
