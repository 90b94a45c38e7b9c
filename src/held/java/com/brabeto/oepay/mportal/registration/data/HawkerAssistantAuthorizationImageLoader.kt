/*
 * Returns PortalApi.fetchAvatarBytes's result, typed as Any, with no processing.
 */
package com.brabeto.oepay.mportal.registration.data

class HawkerAssistantAuthorizationImageLoader(private val scope: PortalApi) {
    suspend fun load(): Any {
        return scope.fetchAvatarBytes()
    }
}
