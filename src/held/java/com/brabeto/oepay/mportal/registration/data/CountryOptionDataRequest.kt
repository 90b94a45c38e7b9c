/*
 * Invoking it with a PortalApi returns that API's fetchDocumentList result.
 */
package com.brabeto.oepay.mportal.registration.data

class CountryOptionDataRequest {
    suspend operator fun invoke(portalApi: PortalApi) = portalApi.fetchDocumentList()
}
