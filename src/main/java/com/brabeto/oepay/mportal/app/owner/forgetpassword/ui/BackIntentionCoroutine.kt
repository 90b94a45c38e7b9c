/*
 * Resets the activity's state through access$resetActivityState and then finishes it, always in
 * that order.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

/** Back or up leaves the flow unfinished: the password stays as it was. */
internal class BackIntentionCoroutine(private val activity: ForgetPasswordActivity) {
    suspend operator fun invoke() {
        ForgetPasswordActivity.`access$resetActivityState`(activity)
        activity.finish()
    }
}
