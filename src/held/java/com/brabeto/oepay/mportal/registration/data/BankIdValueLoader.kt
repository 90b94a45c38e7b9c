/*
 * Delegates to PortalApi.fetchBankId and returns its result typed as Any.
 */
package com.brabeto.oepay.mportal.registration.data

class BankIdValueLoader(private val scope: PortalApi) {
    suspend fun load(): Any {
        return scope.fetchBankId()
    }
}
