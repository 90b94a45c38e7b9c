/*
 * Suspend function that takes a PortalApi and returns its fetchRegion string.
 */
package com.brabeto.oepay.mportal.registration.data

class CiAddressLine3Fetch : suspend (PortalApi) -> String {
    override suspend operator fun invoke(api: PortalApi) = api.fetchRegion()
}
