package com.brabeto.oepay.mportal.registration.data

/**
 * Invokable that returns fetchStockCode from the PortalApi passed to each call.
 */
internal class StockCodeValueFunction2 constructor() {
    suspend operator fun invoke(ting: PortalApi): Any? {
        return ting.fetchStockCode()
    }
}
