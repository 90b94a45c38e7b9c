package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.ui.base.BaseFragment

/**
 * The business profile under review in MerchantRegistrationReviewActivity. The toolbar's done
 * sends the profile; the back-end then lists the documents it needs as proof.
 */
class MerchantProfileReviewFragment : BaseFragment() {
    override val screenName = "MerchantProfileReviewFragment"

    override val layoutId = 0

    fun focusRootIfNeeded() {
        hideKeyboard()
        (activity as? MerchantRegistrationReviewActivity)?.viewModel?.uploadDocumentProof()
    }

    companion object {
        fun newInstance() = MerchantProfileReviewFragment()
    }
}
