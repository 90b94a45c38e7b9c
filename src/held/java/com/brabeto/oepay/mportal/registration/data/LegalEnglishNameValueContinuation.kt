/*
 * Suspending extension that calls fetchLocale with no arguments and returns its result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.legalEnglishNameValue() = fetchLocale()
