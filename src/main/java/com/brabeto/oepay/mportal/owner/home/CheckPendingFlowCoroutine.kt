/*
 * Starts AcceptPaymentActivity for a create-payment deep link, passing its path remainder, true,
 * and the cashier-settings flag.
 */
package com.brabeto.oepay.mportal.owner.home

import com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity
import com.brabeto.oepay.mportal.k.DeepLinkAction

internal suspend fun checkPendingFlow(
        fragment: OwnerHomeFragment,
        paymentState: DeepLinkAction
) = AcceptPaymentActivity.createIntent(
        fragment.requireContext(), null, null, null,
        (paymentState as DeepLinkAction.CreatePayment).data.pathRemainder,
        true,
        fragment.fragmentViewModel.isCashierSettingsEnabled(), null, null
).let { fragment.startActivity(it) }
