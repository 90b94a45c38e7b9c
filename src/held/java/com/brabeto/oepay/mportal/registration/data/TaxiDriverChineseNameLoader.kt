/*
 * Delegates to PortalApi.fetchTaxiDriverChineseName and returns its result as Any.
 */
package com.brabeto.oepay.mportal.registration.data

class TaxiDriverChineseNameLoader(private val scope: PortalApi) {
    suspend fun load(): Any {
        return scope.fetchTaxiDriverChineseName()
    }
}
