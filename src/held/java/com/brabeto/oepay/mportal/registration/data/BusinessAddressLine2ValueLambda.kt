/*
 * Suspending call that returns fetchDeviceName from whichever PortalApi is passed in.
 */
package com.brabeto.oepay.mportal.registration.data

internal class BusinessAddressLine2ValueLambda {

    suspend operator fun invoke(scope: PortalApi) = scope.fetchDeviceName()
}
