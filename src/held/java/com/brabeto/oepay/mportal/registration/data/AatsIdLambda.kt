/*
 * Suspending PortalApi extension that returns whatever fetchAatsId yields, with no mapping.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.aatsIdLambda() = fetchAatsId()
