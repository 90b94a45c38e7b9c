/*
 * Suspending call that passes the index fixed at construction to fetchIrdImage on the given
 * PortalApi.
 */
package com.brabeto.oepay.mportal.registration.data

internal class IrdImageValueLambda(private val index: Int) {

    suspend operator fun invoke(scope: PortalApi) = scope.fetchIrdImage(index)
}
