/*
 * PortalApi extension that returns whatever fetchBrNumber yields, without transformation.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.BrNumberScopeSuspend()
        = fetchBrNumber()
