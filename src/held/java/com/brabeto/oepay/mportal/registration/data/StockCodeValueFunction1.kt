/*
 * Suspending invokable that returns the repository's fetchStockData result, the same call
 * StockMarketIdFunction makes.
 */
package com.brabeto.oepay.mportal.registration.data

internal class StockCodeValueFunction1 constructor(
    private val repository: RegistrationRepository
) {
    suspend operator fun invoke(): Any? {
        return repository.fetchStockData()
    }
}
