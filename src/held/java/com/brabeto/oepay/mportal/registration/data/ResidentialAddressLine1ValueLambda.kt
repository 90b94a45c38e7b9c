/*
 * Suspending call that passes the position fixed at construction to fetchResidentialAddressLine1
 * on a given PortalApi.
 */
package com.brabeto.oepay.mportal.registration.data

internal class ResidentialAddressLine1ValueLambda(private val position: Int) {

    suspend operator fun invoke(scope: PortalApi) = scope.fetchResidentialAddressLine1(position)
}
