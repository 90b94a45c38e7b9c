/*
 * Passes registrationTs unchanged to PortalApi.fetchItemText and returns the result of that call.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun PortalApi.documentNumberLambda(registrationTs: Int) = fetchItemText(registrationTs)
