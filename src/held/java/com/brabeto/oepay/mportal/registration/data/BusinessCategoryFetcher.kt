/*
 * Exposes the repository's fetchBusinessCategory as a callable suspend function.
 */
package com.brabeto.oepay.mportal.registration.data

class BusinessCategoryFetcher(private val repository: RegistrationRepository) {
    suspend operator fun invoke() = repository.fetchBusinessCategory()
}
