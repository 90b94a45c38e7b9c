package com.brabeto.oepay.mportal.registration.data

/**
 * Invokable that returns fetchStatusText from the PortalApi passed to each call.
 */
internal class LicenseeChineseNameFunction constructor() {
    suspend operator fun invoke(ting: PortalApi): Any? {
        return ting.fetchStatusText()
    }
}
