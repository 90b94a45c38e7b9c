/*
 * After every back stack change, stores the activity's currentFragment as its current page, or
 * null when that fragment is not a ForgetPasswordBaseFragment. ForwardButtonClickCoroutine reads
 * this value.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import androidx.fragment.app.FragmentManager

/** Keeps the activity's current page in step with the fragment shown. */
internal class ForgetPasswordBackStackListener(private val activity: ForgetPasswordActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        ForgetPasswordActivity.`access$setCurrentFragment$p`(activity, activity.currentFragment as? ForgetPasswordBaseFragment)
    }
}
