package com.brabeto.oepay.mportal.registration.data

/** Loads the merchant name from the API. */
internal class MerchantNameCoroutine(private val scope: PortalApi) {
    /**
     * Each call makes its own API request, and results are not stored.
     */
    suspend operator fun invoke() = scope.fetchMerchantName()
}
