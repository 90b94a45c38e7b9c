package com.brabeto.oepay.mportal.registration.data

/** Loads the bank account number from the API. */
internal class BankAccountNumberCoroutine(private val scope: PortalApi) {
    /**
     * The API result and any exception pass through unchanged.
     */
    suspend operator fun invoke() = scope.fetchBankAccountNumber()
}
