/*
 * Suspending extension that delegates to fetchAaotaOptionData and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.aaotaOptionDataStep() = fetchAaotaOptionData()
