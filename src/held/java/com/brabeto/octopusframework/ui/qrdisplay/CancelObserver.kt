package com.brabeto.octopusframework.ui.qrdisplay

import androidx.lifecycle.Observer
import com.brabeto.octopusframework.b.PaymentPageConstants
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper
import com.brabeto.octopusframework.util.CalnenixCollector

class CancelObserver(private val fragment: QrDisplayPaymentFragment) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        val viewModel = QrDisplayPaymentFragment.getViewModel(fragment)
        CalnenixCollector.trackEvent(
            ApplicationInitHelper.instance.application,
            viewModel.analytics,
            "${PaymentPageConstants.instance.cancelObserverEventPrefix()}${viewModel.token}",
            PaymentPageConstants.instance.cancelObserverEventName(),
            eventType = CalnenixCollector.EventType.view,
            applicationType = viewModel.applicationType
        )
        fragment.hideProgressDialog()
        fragment.updateAmount()
    }
}
