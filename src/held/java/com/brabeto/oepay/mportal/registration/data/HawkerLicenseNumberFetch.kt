/*
 * Suspend function that takes a PortalApi and returns the string from fetchTitle.
 */
package com.brabeto.oepay.mportal.registration.data

class HawkerLicenseNumberFetch : suspend (PortalApi) -> String {
    override suspend operator fun invoke(api: PortalApi) = api.fetchTitle()
}
