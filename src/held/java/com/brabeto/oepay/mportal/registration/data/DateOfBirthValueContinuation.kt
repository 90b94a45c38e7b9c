/*
 * Suspending extension that passes dateOfBirthId unchanged to fetchDateOfBirth and returns its
 * result.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.dateOfBirthValue(dateOfBirthId: Int) = fetchDateOfBirth(dateOfBirthId)
