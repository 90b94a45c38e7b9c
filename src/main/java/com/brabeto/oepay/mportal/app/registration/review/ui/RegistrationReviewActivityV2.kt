/*
 * Hosts the registration review on the shared registration activity. It supplies the screen name
 * and toolbar title, obtains a ReviewDataViewModel from the injected factory and asks it to load.
 * Every page the base class then delivers is shown as a new RegistrationReviewFragment.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity
import com.brabeto.oepay.mportal.cache.PageMode

/**
 * The review screen of a registration, opened from preparation once the steps are filled in; its
 * page list (ReviewDataViewModel) holds the one review page, and its result tells preparation the
 * application was submitted.
 */
class RegistrationReviewActivityV2 : RegistrationActivity<ReviewDataViewModel.ReviewState, ReviewDataViewModel>() {

    override val screenName: String get() = "RegistrationReviewActivityV2"

    override val toolbarTitle: String get() = getString(R.string.registration_review_title)

    override fun initViews() {
        super.initViews()
        // Runs after the base initViews, and load follows immediately, so the view model is
        // assigned before anything here reads it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewDataViewModel::class.java)
        viewModel.load()
    }

    override fun showPage(page: ReviewDataViewModel.ReviewState) {
        // The page value is not read, so every state shows the same fragment; a new instance is
        // created on each call.
        showFragment(RegistrationReviewFragment.newInstance(), false, true)
    }

    companion object {
        /**
         * The page mode travels as its code under the "pageMode" extra, so whatever reads the
         * intent must use that key and expect the code rather than the PageMode object.
         */
        fun newIntent(context: Context, pageMode: PageMode): Intent =
            Intent(context, RegistrationReviewActivityV2::class.java).putExtra("pageMode", pageMode.code)
    }
}
