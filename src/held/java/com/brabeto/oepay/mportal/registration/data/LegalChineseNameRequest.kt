/*
 * Invoking it with a PortalApi returns that API's fetchLegalChineseName result.
 */
package com.brabeto.oepay.mportal.registration.data

class LegalChineseNameRequest {
    suspend operator fun invoke(portalApi: PortalApi) = portalApi.fetchLegalChineseName()
}
