/*
 * Given a PortalApi, it suspends on the API's card list fetch and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

class CiIssuePlaceOptionDataAsyncFunction {
    suspend operator fun invoke(scope: PortalApi) = scope.fetchCardList()
}
