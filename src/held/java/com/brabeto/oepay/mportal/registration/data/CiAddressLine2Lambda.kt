/*
 * Suspend function that returns a PortalApi's fetchCiRegisteredAddressLine2 string unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

class CiAddressLine2Lambda : suspend (PortalApi) -> String {
    override suspend operator fun invoke(api: PortalApi) = api.fetchCiRegisteredAddressLine2()
}
