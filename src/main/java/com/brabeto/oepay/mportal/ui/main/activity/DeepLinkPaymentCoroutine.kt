/*
 * Handles a create-payment deep link by building the accept-payment intent from the link's path
 * remainder and the cashier activation value fetched from the entrance activity's view model. It
 * then starts that screen and finishes the entrance activity.
 */
package com.brabeto.oepay.mportal.ui.main.activity

import com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity
import com.brabeto.oepay.mportal.deeplink.DeepLink

/**
 * Opens the accept-payment screen for a payment deep link and closes the entrance activity.
 */
class DeepLinkPaymentCoroutine(private val activity: DeepLinkEntranceActivity, private val request: DeepLink.CreatePaymentDeepLink) {

    suspend fun invokeSuspend() {
        val intent = AcceptPaymentActivity.createIntent(activity,
                null,
                null,
                null,
                request.pathRemainder,
                true,
                DeepLinkEntranceActivity.getViewModel(activity).fetchCashierActivation(),
                null,
                null)
        activity.startActivity(intent)
        // Finishing after the start call leaves the payment screen as the visible activity.
        activity.finish()
    }
}
