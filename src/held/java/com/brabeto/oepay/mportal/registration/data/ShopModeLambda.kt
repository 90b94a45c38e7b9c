/*
 * Suspending PortalApi extension that returns the result of fetchShopMode unchanged, so it can be
 * called only from a coroutine.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.shopModeLambda() = fetchShopMode()
