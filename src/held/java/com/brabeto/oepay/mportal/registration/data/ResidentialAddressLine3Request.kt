/*
 * Holds a fixed pageIndex and passes it to the given PortalApi's fetchResidentialAddressLine3 on
 * every invoke.
 */
package com.brabeto.oepay.mportal.registration.data

class ResidentialAddressLine3Request(
    private val pageIndex: Int
) {
    suspend operator fun invoke(portalApi: PortalApi) = portalApi.fetchResidentialAddressLine3(pageIndex)
}
