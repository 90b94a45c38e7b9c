/*
 * Maps each Page value to a new fragment and asks ForgetPasswordActivity.showFragment to display
 * it. A null page ends the flow with a result only once lastPageReached is set, and is ignored
 * otherwise.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import androidx.lifecycle.Observer
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordActivityViewModel.Page

/**
 * Shows the page the view model moved to. Past the last page the new password is in force: the
 * flow ends with result 1041, which the sign-in screens answer by opening the owner's main screen.
 */
internal class ForgetPasswordStateObserver(private val activity: ForgetPasswordActivity) : Observer<Page?> {
    override fun onChanged(value: Page?) {
        // A fresh fragment is built on every emission, so emitting the same page twice replaces it
        // with a new instance.
        val page = when (value) {
            Page.FirstPage -> ForgetPasswordMobileFragment()
            Page.SecondPage -> VerifyEmailFragment()
            Page.ThirdPage -> ForgetPasswordVerifyOtpFragment()
            null -> null
        }
        if (page != null) {
            ForgetPasswordActivity.showFragment(activity, page, true, true)
        } else if (ForgetPasswordActivity.`access$getActivityViewModel$p`(activity).lastPageReached) {
            activity.setResult(1041)
            activity.finish()
        }
    }
}
