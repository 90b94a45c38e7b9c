/*
 * Returns PortalApi.fetchSettings's result typed as Any, adding no logic.
 */
package com.brabeto.oepay.mportal.registration.data

class BankAccountTypeLoader(private val scope: PortalApi) {
    suspend fun load(): Any {
        return scope.fetchSettings()
    }
}
