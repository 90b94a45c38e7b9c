package com.brabeto.oepay.mportal.registration.data

/** Loads the value behind the merchant name through the repository. */
internal class MerchantNameLambda(private val repository: RegistrationRepository) {
    /**
     * Delegates to fetchValue and passes its result and errors straight through.
     */
    suspend operator fun invoke() = repository.fetchValue()
}
