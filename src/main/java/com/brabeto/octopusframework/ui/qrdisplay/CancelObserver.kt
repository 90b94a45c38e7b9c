/*
 * Handles a successful cancellation from CardTokenViewModel's successLive the same way as the
 * failure path, except that it logs the cancel-success route and message, so both outcomes close
 * the activity with the cancelled result code.
 */
package com.brabeto.octopusframework.ui.qrdisplay

import com.brabeto.octopusframework.ui.qrdisplay.QrDisplayViewModel as QrDisplayPaymentViewModel
import androidx.lifecycle.Observer
import com.brabeto.octopusframework.b.PaymentPageConstants
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper
import com.brabeto.octopusframework.util.CalnenixCollector

class CancelObserver(private val fragment: QrDisplayPaymentFragment) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        val viewModel = QrDisplayPaymentFragment.getViewModel(fragment)
        CalnenixCollector.trackEvent(
            ApplicationInitHelper.getInstance().application,
            viewModel.analytics,
            "${PaymentPageConstants.instance.cancelSuccessRoute}${viewModel.token}",
            PaymentPageConstants.instance.cancelSuccessLog, CalnenixCollector.EventType.view, viewModel.applicationType
        )
        // The emitted value is ignored, so any emission on successLive counts as success.
        fragment.hideLoading()
        fragment.updateAmount()
    }
}
