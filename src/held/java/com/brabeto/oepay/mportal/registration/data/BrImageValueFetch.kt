/*
 * Suspend function that returns a PortalApi's fetchBrImage bytes, possibly null.
 */
package com.brabeto.oepay.mportal.registration.data

class BrImageValueFetch : suspend (PortalApi) -> ByteArray? {
    override suspend operator fun invoke(api: PortalApi) = api.fetchBrImage()
}
