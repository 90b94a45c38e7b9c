package com.brabeto.oepay.mportal.registration.data

import android.graphics.Bitmap

/**
 * Reads the taxi licence image from the given [PortalApi].
 */
internal class TaxiLicenseImageFetcher {
    /**
     * The bitmap is returned as received, with no scaling or conversion here.
     */
    suspend fun fetch(api: PortalApi): Bitmap = api.fetchTaxiLicenseImage()
}
