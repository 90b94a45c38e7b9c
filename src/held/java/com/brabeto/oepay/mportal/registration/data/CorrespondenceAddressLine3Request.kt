/*
 * Invoking it with a PortalApi suspends on that API's fetchDisplayName call.
 */
package com.brabeto.oepay.mportal.registration.data

class CorrespondenceAddressLine3Request {
    suspend operator fun invoke(portalApi: PortalApi) = portalApi.fetchDisplayName()
}
