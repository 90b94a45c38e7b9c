/*
 * Suspending call that returns fetchBusinessAddressLine3 from the PortalApi supplied at invoke
 * time.
 */
package com.brabeto.oepay.mportal.registration.data

internal class BusinessAddressLine3ValueLambda {

    suspend operator fun invoke(scope: PortalApi) = scope.fetchBusinessAddressLine3()
}
