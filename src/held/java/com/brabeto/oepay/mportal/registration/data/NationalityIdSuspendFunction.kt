/*
 * Keeps a nationality number and asks the supplied PortalApi for the matching nationality id.
 */
package com.brabeto.oepay.mportal.registration.data

class NationalityIdSuspendFunction(private val nationalityNumber: Int) {
    suspend operator fun invoke(scope: PortalApi) = scope.fetchNationalityId(nationalityNumber)
}
