/*
 * Suspending call that passes the index fixed at construction to fetchResidentialAddressLine2 on
 * the given PortalApi.
 */
package com.brabeto.oepay.mportal.registration.data

internal class ResidentialAddressLine2ValueLambda(private val index: Int) {

    suspend operator fun invoke(scope: PortalApi) = scope.fetchResidentialAddressLine2(index)
}
