/*
 * Suspending extension that delegates to fetchPaymentMethod and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.businessEntityTypeValue() = fetchPaymentMethod()
