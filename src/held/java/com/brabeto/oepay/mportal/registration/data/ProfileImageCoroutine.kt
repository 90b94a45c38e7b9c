/*
 * Exposes fetchProfileImage as a suspending extension on PortalApi, returning its result
 * unchanged.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.profileImageCoroutine() = fetchProfileImage()
