package com.brabeto.octopusframework.ui.qrdisplay

import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.brabeto.octopusframework.CancelBroadcastReceiver
import com.brabeto.octopusframework.StringResourceIds
import com.brabeto.octopusframework.b.PaymentPageConstants
import com.brabeto.octopusframework.b.PrefKeys
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper
import com.brabeto.octopusframework.cardenquiry.CardTokenViewModel
import com.brabeto.octopusframework.cardenquiry.TimeoutRequestPolicy
import com.brabeto.octopusframework.dialog.AlertDialogFragment
import com.brabeto.octopusframework.dialog.MessageDialogFragment
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayFragment
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.CancelPayment
import com.brabeto.octopusframework.util.CalnenixCollector
import com.calnenix.mobile.analytics.ma
import com.calnenix.mobile.analytics.pa
import java.math.BigDecimal

class QrDisplayPaymentFragment : BaseQrDisplayFragment() {
    override fun getMerchantName(): String? = (viewModel as QrDisplayPaymentViewModel).qrCode

    override fun getTimeoutMillis(): Long? = (viewModel as QrDisplayPaymentViewModel).deadlineMillis

    override fun getAmount(): BigDecimal? = (viewModel as QrDisplayPaymentViewModel).amount

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.stateMachine.observe(this, NoOpStateHandler)
    }

    private lateinit var cancelRequestGetCardOperationInfosManager: TimeoutRequestPolicy
    private val cancelObserver: Observer<Boolean> = CancelObserver(this)
    private val operationInfosObserver =
        QrDisplayStatusObserver(this)
    private lateinit var cancelCardOperationManager: CardTokenViewModel
    private val alternateCancelObserver: Observer<Boolean> = AlternateCancelObserver(this)
    private val paymentResultObserver = PaymentResultObserver(this)

    private var cancelReceiver: CancelBroadcastReceiver = QrDisplayCancelReceiver(this)


    override fun onPollingPrepare() {
        super.onPollingPrepare()
        CalnenixCollector.trackEvent(
            ApplicationInitHelper.instance.application,
            (viewModel as QrDisplayPaymentViewModel).analytics,
            "${PaymentPageConstants.instance.cancelEventPrefix()}${(viewModel as QrDisplayPaymentViewModel).token}",
            PaymentPageConstants.instance.cancelEventName(),
            eventType = CalnenixCollector.EventType.view,
            applicationType = (viewModel as QrDisplayPaymentViewModel).applicationType
        )
        showDialog(
            StringResourceIds.cancel_dialog_title,
            getString(StringResourceIds.cancel_dialog_message),
            StringResourceIds.retry,
            StringResourceIds.cancel,
            107, isCancelable = true, isCrossButtonVisible = false
        )
    }


    override fun bindViewModels() {
        super.bindViewModels()
        requireActivity().registerReceiver(
            cancelReceiver,
            IntentFilter("com.brabeto.nfc_reader.Cancel")
        )
        cancelRequestGetCardOperationInfosManager = ViewModelProviders.of(this).get(
            TimeoutRequestPolicy::class.java
        )
        cancelRequestGetCardOperationInfosManager.infoMapLiveData.observe(
            this,
            paymentResultObserver
        )
        cancelRequestGetCardOperationInfosManager.messageLiveData.observe(
            this,
            operationInfosObserver
        )
        cancelCardOperationManager =
            ViewModelProviders.of(this).get(CardTokenViewModel::class.java)
        cancelCardOperationManager.successLive.observe(
            this,
            cancelObserver
        )
        cancelCardOperationManager.failureLive.observe(
            this,
            alternateCancelObserver
        )

        viewModel = ViewModelProviders.of(requireActivity()).get(
            QrDisplayPaymentViewModel::class.java
        )
        try {
            ma.a(activity)
            (viewModel as QrDisplayPaymentViewModel).analytics = pa.g()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showNoNetworkDialog() {
        val viewModel = viewModel as QrDisplayPaymentViewModel
        if (!TextUtils.isEmpty(viewModel.token)) {
            setEnabled(false)
            cancelCardOperationManager.requestToken(
                viewModel.token!!,
                viewModel.applicationType,
                viewModel.sdkVersion,
                viewModel.retryLimit
            )
        } else {
            updateAmount()
        }
    }

    fun updateAmount() {
        requireActivity().setResult(PrefKeys.resultCode())
        requireActivity().finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Result of the cancel dialog shown in onPollingPrepare()
        if (requestCode == 107) {
            if (resultCode == 0) {
                viewModel.stateMachine.transition(CancelPayment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cancelReceiver != null) {
            requireActivity().unregisterReceiver(cancelReceiver)
        }
    }

    private fun showDialog(
        titleId: Int,
        message: String,
        posButton: Int,
        negButton: Int,
        requestCode: Int,
        isCancelable: Boolean,
        isCrossButtonVisible: Boolean
    ) {
        val messageDialog = MessageDialogFragment.newInstance(
            this,
            requestCode, isCancelable
        )
        val builder = MessageDialogFragment.Companion.MessageDialogBuilder(messageDialog)

        builder.setTitleRes(titleId)
        builder.setMessage(message)
        builder.setPositiveButtonLabel(posButton)
        builder.setNegativeButtonLabel(negButton)
        builder.setCrossButtonVisible(isCrossButtonVisible)

        messageDialog.show(fragmentManager!!, AlertDialogFragment::class.java.simpleName)
    }

    companion object {
        fun getViewsForState(fragment: QrDisplayPaymentFragment): TimeoutRequestPolicy {
            return fragment.cancelRequestGetCardOperationInfosManager
        }
        fun getViewModel(fragment: QrDisplayPaymentFragment): QrDisplayPaymentViewModel {
            return fragment.viewModel as QrDisplayPaymentViewModel
        }
    }
}
