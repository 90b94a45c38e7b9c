/*
 * Opens the payment screen for a pending create-payment deep link, closes this activity, and then
 * drops that link from the app-wide notifications.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity

import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity
import com.brabeto.oepay.mportal.k.DeepLinkAction

internal class CashierPendingPaymentFinish(
    private val activity: CashierMainActivity,
    private val pendingInfo: DeepLinkAction)
{
    suspend operator fun invoke()
    {
        // The cast throws ClassCastException if the action is not CreatePayment, and only the
        // quotation's path remainder is passed on.
        val quotation = (pendingInfo as DeepLinkAction.CreatePayment).data

        val intent = AcceptPaymentActivity.createIntent(
            activity,
            null,
            null,
            null,
            quotation.pathRemainder,
            true,
            activity.getViewModel().isCashierSettingEnabled(),
            null,
            null,
        )
        activity.startActivity(intent)
        activity.finish()
        ApplicationData.getInstance().notifications.remove(pendingInfo)
    }
}
