package com.brabeto.oepay.mportal.registration.data

/**
 * Invokable that returns fetchMessage from the PortalApi passed to each call.
 */
internal class EmailFunction constructor() {
    suspend operator fun invoke(ting: PortalApi): Any? {
        return ting.fetchMessage()
    }
}
