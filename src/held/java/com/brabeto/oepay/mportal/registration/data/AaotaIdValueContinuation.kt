/*
 * Suspending extension that delegates to fetchAaotaId and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.aaotaIdValue() = fetchAaotaId()
