/*
 * Submits the review fragment's view model with registration set to false.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

internal class ReviewActivityResultCoroutine(private val owner: MerchantProfileReviewFragment) {
    suspend operator fun invoke() {
        owner.fragmentViewModel.submit(registration = false)
    }
}
