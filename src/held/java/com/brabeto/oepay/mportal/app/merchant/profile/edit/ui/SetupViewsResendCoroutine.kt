/*
 * Handles a resend click by calling resendEmail on the listener's fragment view model.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import kotlinx.coroutines.CoroutineScope

private class SetupViewsResendCoroutine(private val listener: ResendButtonClickListener) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        listener.fragment.viewModel.resendEmail()
    }
}
