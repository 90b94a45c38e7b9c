/*
 * Suspending call that returns fetchTransactionList from the PortalApi supplied to invoke.
 */
package com.brabeto.oepay.mportal.registration.data

internal class IdDocTypeOptionDataLambda2 {

    suspend operator fun invoke(scope: PortalApi) = scope.fetchTransactionList()
}
