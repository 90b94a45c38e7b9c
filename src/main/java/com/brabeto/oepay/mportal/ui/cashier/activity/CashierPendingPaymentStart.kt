/*
 * Starts the payment screen for a pending amount deep link with its amount and reference, and
 * waits for the result under REQUEST_PAYMENT.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity

import com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity
import com.brabeto.oepay.mportal.k.DeepLinkAction

internal class CashierPendingPaymentStart(
    private val activity: CashierMainActivity,
    private val pendingInfo: DeepLinkAction)
{
    suspend operator fun invoke()
    {
        // The cast throws if the action is not Amount, and checkNotNull throws
        // IllegalStateException when the amount is null.
        val amount = (pendingInfo as DeepLinkAction.Amount).amount
        checkNotNull(amount)
        val reference = pendingInfo.reference

        val intent = AcceptPaymentActivity.createIntent(
            activity,
            null,
            amount,
            reference,
            null,
            true,
            activity.getViewModel().isCashierSettingEnabled(),
            null,
            null,
        )
        // Started for a result, so the outcome returns to this activity.
        activity.startActivityForResult(intent, CashierMainActivity.REQUEST_PAYMENT)
    }
}
