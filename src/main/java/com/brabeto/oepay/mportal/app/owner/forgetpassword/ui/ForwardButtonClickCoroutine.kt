/*
 * Moves the flow on one page when the current page passes isValid and then isEnabled. With no
 * current page, it returns at once.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

/** Next: the page shown checks its inputs and takes its step with the back-end, then the flow moves on. */
internal class ForwardButtonClickCoroutine(private val activity: ForgetPasswordActivity) {
    suspend operator fun invoke() {
        val page = ForgetPasswordActivity.`access$getCurrentFragment$p`(activity) ?: return
        // && short-circuits, so isEnabled is never called when isValid returns false.
        if (page.isValid() && page.isEnabled()) {
            ForgetPasswordActivity.`access$getActivityViewModel$p`(activity).advanceToNextPage()
        }
    }
}
