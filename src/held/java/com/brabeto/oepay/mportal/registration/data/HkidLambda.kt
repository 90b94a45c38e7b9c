/*
 * Passes hkidType through to fetchHkid as a suspending extension on PortalApi, unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.hkidLambda(hkidType: Int) = fetchHkid(hkidType)
