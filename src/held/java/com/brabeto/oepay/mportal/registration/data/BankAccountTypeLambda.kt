package com.brabeto.oepay.mportal.registration.data

/** Loads the bank account type through the repository. */
internal class BankAccountTypeLambda(private val repository: RegistrationRepository) {
    /**
     * Each call reads through the repository again, and no value is kept.
     */
    suspend operator fun invoke() = repository.fetchBankAccountType()
}
