/*
 * Runs as a suspend call and submits the review fragment's view model with true.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

class MerchantRegistrationReviewSetupCoroutine(private val fragment: MerchantProfileReviewFragment) {
    suspend operator fun invoke() {
        fragment.fragmentViewModel.submit(true)
    }
}
