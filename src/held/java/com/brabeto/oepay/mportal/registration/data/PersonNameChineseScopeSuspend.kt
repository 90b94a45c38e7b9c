/*
 * PortalApi extension forwarding id to fetchPersonNameChinese and returning its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.PersonNameChineseScopeSuspend(
    id: Int
)
        = fetchPersonNameChinese(id)
