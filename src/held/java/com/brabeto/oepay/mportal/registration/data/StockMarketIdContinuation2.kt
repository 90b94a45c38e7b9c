/*
 * Suspending wrapper that returns PortalApi.getStockMarketId() when invoked.
 */
package com.brabeto.oepay.mportal.registration.data

class StockMarketIdContinuation2(private val repository: PortalApi) {
    suspend operator fun invoke() = repository.getStockMarketId()
}
