/*
 * Suspending PortalApi extension that forwards to fetchBusinessTypeGroupOptions; its return type
 * is inferred from that call.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.businessTypeGroupOptionDataLambda() = fetchBusinessTypeGroupOptions()
