/*
 * PortalApi extension that simply returns the result of fetchLastSyncTime.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.CommencementDateScopeSuspend()
        = fetchLastSyncTime()
