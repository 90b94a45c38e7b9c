/*
 * Suspending call that returns fetchCountryCode from the PortalApi supplied to invoke.
 */
package com.brabeto.oepay.mportal.registration.data

internal class CorrespondenceAddressLine2ValueLambda {

    suspend operator fun invoke(scope: PortalApi) = scope.fetchCountryCode()
}
