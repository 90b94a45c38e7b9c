/*
 * Drives cancellation of a QR payment on top of BaseQrDisplayFragment. When polling starts it logs
 * a view event and shows a cancel dialog, and a result code of 0 from that dialog sends
 * CancelPayment to the state machine. A cancel broadcast starts a status query, and its result
 * either shows the root fragment or requests cancellation of the token. Either cancellation
 * outcome finishes the activity with the cancelled result code. The observers reach the view
 * models through the companion accessors, so initPlayerAndCounter must run before any of them
 * fire.
 */
package com.brabeto.octopusframework.ui.qrdisplay

import com.brabeto.octopusframework.ui.qrdisplay.QrDisplayViewModel as QrDisplayPaymentViewModel
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.calnenix.mobile.analytics.CalnenixDataCollector
import java.math.BigDecimal

class QrDisplayPaymentFragment : BaseQrDisplayFragment() {
    /**
     * Each cast assumes viewModel holds a QrDisplayViewModel, which initPlayerAndCounter assigns
     * from the activity scope.
     */
    override fun getMerchantName(): String? = (viewModel as QrDisplayPaymentViewModel).qrCode

    override fun getTimeoutMillis(): Long? = (viewModel as QrDisplayPaymentViewModel).deadlineMillis

    override fun getAmount(): BigDecimal? = (viewModel as QrDisplayPaymentViewModel).amount

    override fun observeViewModel() {
        super.observeViewModel()
        // State changes are observed with a no-op handler, while the dialog result and the
        // observers below drive cancellation.
        viewModel.stateMachine.observe(this, NoOpStateHandler.INSTANCE)
    }

    private lateinit var cancelRequestGetCardOperationInfosManager: TimeoutRequestPolicy
    private val cancelObserver: Observer<Boolean> = CancelObserver(this)
    private val operationInfosObserver =
        PageObserverLambda(this)
    private lateinit var cancelCardOperationManager: CardTokenViewModel
    private val alternateCancelObserver: Observer<Boolean> = AlternateCancelObserver(this)
    private val paymentResultObserver = PaymentResultObserver(this)

    /**
     * It is created with the fragment, registered in initPlayerAndCounter and unregistered in
     * onDestroy.
     */
    private var cancelReceiver: CancelBroadcastReceiver = QrDisplayCancelReceiver(this)


    override fun onPollingPrepare() {
        super.onPollingPrepare()
        CalnenixCollector.trackEvent(
            ApplicationInitHelper.getInstance().application,
            (viewModel as QrDisplayPaymentViewModel).analytics,
            "${PaymentPageConstants.instance.cancelPageRoute}${(viewModel as QrDisplayPaymentViewModel).token}",
            PaymentPageConstants.instance.cancelLog, CalnenixCollector.EventType.view, (viewModel as QrDisplayPaymentViewModel).applicationType
        )
        // Request code 107 must match the check in onActivityResult, which is how the dialog's
        // answer comes back to this fragment.
        showDialog(
            StringResourceIds.cancel_dialog_title,
            getString(StringResourceIds.cancel_dialog_message),
            StringResourceIds.retry,
            StringResourceIds.cancel,
            107, isCancelable = true, isCrossButtonVisible = false
        )
    }


    override fun initPlayerAndCounter() {
        super.initPlayerAndCounter()
        // The receiver is registered on the activity, so the unregister call in onDestroy must
        // also go through requireActivity().
        requireActivity().registerReceiver(
            cancelReceiver,
            IntentFilter("com.brabeto.nfc_reader.Cancel")
        )
        cancelRequestGetCardOperationInfosManager = ViewModelProvider(this).get(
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
            ViewModelProvider(this).get(CardTokenViewModel::class.java)
        cancelCardOperationManager.successLive.observe(
            this,
            cancelObserver
        )
        cancelCardOperationManager.failureLive.observe(
            this,
            alternateCancelObserver
        )

        // This view model is scoped to the activity, not the fragment, so its token and payment
        // data are shared with the host activity.
        viewModel = ViewModelProvider(requireActivity()).get(
            QrDisplayPaymentViewModel::class.java
        )
        // A failure here is only printed, so analytics can stay unset while the rest of the flow
        // still runs.
        try {
            ma.a(activity)
            (viewModel as QrDisplayPaymentViewModel).analytics = CalnenixDataCollector.g()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a non-empty token it disables the view model and passes the token to
     * CardTokenViewModel.requestToken, whose outcome arrives at CancelObserver or
     * AlternateCancelObserver. With a null or empty token it finishes the activity at once.
     */
    fun showNoNetworkDialog() {
        val viewModel = viewModel as QrDisplayPaymentViewModel
        if (!TextUtils.isEmpty(viewModel.token)) {
            viewModel.isEnabled = false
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

    /**
     * Ends the flow by setting the cancelled result code for the caller and finishing the host
     * activity.
     */
    fun updateAmount() {
        requireActivity().setResult(PrefKeys.helper.cancelledResultCode)
        requireActivity().finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Result of the cancel dialog shown in onPollingPrepare()
        if (requestCode == 107) {
            // Only result code 0 fires CancelPayment; any other answer leaves the payment running.
            if (resultCode == 0) {
                viewModel.stateMachine.handleEvent(CancelPayment.INSTANCE)
            }
        }
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException if initPlayerAndCounter never
        // registered the receiver.
        if (cancelReceiver != null) {
            requireActivity().unregisterReceiver(cancelReceiver)
        }
    }

    /**
     * This fragment and the request code go to the dialog factory, and onActivityResult matches
     * that code to act on the answer.
     */
    private fun showDialog(
        titleId: Int,
        message: String,
        posButton: Int,
        negButton: Int,
        requestCode: Int,
        isCancelable: Boolean,
        isCrossButtonVisible: Boolean
    ) {
        val messageDialog = MessageDialogFragment.factory.newInstance(
            this,
            requestCode, isCancelable
        )
        val builder = MessageDialogFragment.Factory.MessageBuilder(messageDialog)

        builder.setTitleRes(titleId)
        builder.setMessage(message)
        builder.setPositiveButtonLabel(posButton)
        builder.setNegativeButtonLabel(negButton)
        builder.setCrossButtonVisible(isCrossButtonVisible)

        messageDialog.show(fragmentManager!!, AlertDialogFragment::class.java.simpleName)
    }

    companion object {
        /**
         * These accessors give the observers and the receiver the private fields. getViewsForState
         * throws before initPlayerAndCounter assigns the manager, and getViewModel throws if
         * viewModel is not a QrDisplayViewModel.
         */
        fun getViewsForState(fragment: QrDisplayPaymentFragment): TimeoutRequestPolicy {
            return fragment.cancelRequestGetCardOperationInfosManager
        }
        fun getViewModel(fragment: QrDisplayPaymentFragment): QrDisplayPaymentViewModel {
            return fragment.viewModel as QrDisplayPaymentViewModel
        }
    }
}
