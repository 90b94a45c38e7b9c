package com.brabeto.oepay.mportal.registration.data

/**
 * Invokable that returns fetchProductInfo from the PortalApi passed to each call.
 */
internal class ActivationCodeFunction constructor() {
    suspend operator fun invoke(ting: PortalApi): Any? {
        return ting.fetchProductInfo()
    }
}
