/*
 * PortalApi extension that returns the result of fetchProfile unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.HawkerTypeScopeSuspend()
        = fetchProfile()
