/*
 * Keeps a permit number and passes it to the given PortalApi's permit fetch on each call.
 */
package com.brabeto.oepay.mportal.registration.data

class HawkerAssistantPermitNumberSuspendFunction(private val permitNumber: Int) {
    suspend operator fun invoke(scope: PortalApi) = scope.fetchPermitNumber(permitNumber)
}
