/*
 * Suspending PortalApi extension that returns the result of fetchLicenseValidUntil with no
 * mapping.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.licenseValidUntilLambda() = fetchLicenseValidUntil()
