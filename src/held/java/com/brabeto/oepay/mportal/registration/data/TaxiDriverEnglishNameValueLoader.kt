/*
 * Delegates to PortalApi.fetchTaxiDriverEnglishName and returns the result as Any.
 */
package com.brabeto.oepay.mportal.registration.data

class TaxiDriverEnglishNameValueLoader(private val scope: PortalApi) {
    suspend fun load(): Any {
        return scope.fetchTaxiDriverEnglishName()
    }
}
