/*
 * Invokable that calls fetchTimestamp on the PortalApi passed to each call.
 */
package com.brabeto.oepay.mportal.registration.data

internal class BusinessTypeIdFunction constructor() {
    suspend operator fun invoke(ting: PortalApi): Any? {
        return ting.fetchTimestamp()
    }
}
