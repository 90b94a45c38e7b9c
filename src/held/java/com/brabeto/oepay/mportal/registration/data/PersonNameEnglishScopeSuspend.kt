/*
 * PortalApi extension forwarding id to fetchPersonNameEnglish and returning its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.PersonNameEnglishScopeSuspend(
    id: Int
)
        = fetchPersonNameEnglish(id)
