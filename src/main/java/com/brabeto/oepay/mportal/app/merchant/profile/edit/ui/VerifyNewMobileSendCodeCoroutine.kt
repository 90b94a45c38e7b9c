/*
 * Gets the view model through the listener's owner and suspends until awaitEnabled returns.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

internal class VerifyNewMobileSendCodeCoroutine(
    private val outer: ClearTextClickListener
) {

    suspend fun sendCode() {
        val viewModel = outer.owner.viewModel

        viewModel.awaitEnabled()
    }
}
