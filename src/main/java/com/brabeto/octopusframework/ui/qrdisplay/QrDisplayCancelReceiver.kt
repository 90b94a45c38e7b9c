/*
 * Receives the cancel broadcast the fragment registers for and does not cancel at once: it asks
 * TimeoutRequestPolicy for the current payment status of the token, and PaymentResultObserver then
 * decides whether to cancel.
 */
package com.brabeto.octopusframework.ui.qrdisplay

import com.brabeto.octopusframework.ui.qrdisplay.QrDisplayViewModel as QrDisplayPaymentViewModel
import android.content.Context
import android.content.Intent
import com.brabeto.octopusframework.CancelBroadcastReceiver
import octopus.card.util.AppLog

class QrDisplayCancelReceiver(private val fragment: QrDisplayPaymentFragment) : CancelBroadcastReceiver() {

    override fun onReceive(
        context: Context, intent: Intent
    ) {
        super.onReceive(context, intent)
        AppLog.info("cancelBroadcastReceiver here")
        // Both lookups read fields of the fragment that are set in initPlayerAndCounter, and the
        // lateinit access throws if this runs earlier.
        val cardOperationViewModel = QrDisplayPaymentFragment.getViewsForState(fragment)
        val viewModel = QrDisplayPaymentFragment.getViewModel(fragment)
        cardOperationViewModel.requestCardOperationInfo(
            viewModel.token,
            viewModel.applicationType,
            viewModel.sdkVersion,
            viewModel.retryLimit
        )
    }

}
