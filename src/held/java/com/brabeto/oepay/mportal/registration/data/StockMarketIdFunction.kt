package com.brabeto.oepay.mportal.registration.data

/**
 * Suspending invokable that returns the repository's fetchStockData result, the same call
 * StockCodeValueFunction1 makes.
 */
internal class StockMarketIdFunction constructor(
    private val repository: RegistrationRepository
) {
    suspend operator fun invoke(): Any? {
        return repository.fetchStockData()
    }
}
