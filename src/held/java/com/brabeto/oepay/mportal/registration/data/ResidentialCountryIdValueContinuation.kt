/*
 * Suspending extension that passes countryId unchanged to fetchResidentialCountryId and returns
 * its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.residentialCountryIdValue(countryId: Int) = fetchResidentialCountryId(countryId)
