/*
 * Runs one card tap payment inside a dialog-style layout. onActivityCreated creates the view
 * models, reads and validates the arguments, optionally fetches the payment info from the server,
 * then initialises executeCardOperationHelper and turns NFC polling on. A tapped tag or an emitted
 * USB device goes to the helpers, and their answers come back either through the tap callbacks
 * this class implements or through the LiveData observers held as fields. Nearly every outcome
 * ends in a dialog whose request code onActivityResult maps to a retry or to finishing the
 * activity with a result code. Flow state lives in tapCardFragmentViewModel, and an unfinished
 * payment is also written to SharedPreferenceHelper so a later INCOMPLETE_PAYMENT launch can
 * rebuild it.
 */
package com.brabeto.octopusframework.tapcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair as UtilPair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fresco.networking.instrumentation.AnimatedDraweeView
import com.brabeto.cardoperation.core.controller.CardOpService
import com.brabeto.cardoperation.payment.result.CardOperationResult
import com.brabeto.cardoperation.payment.result.EnquiryStatus
import com.brabeto.cardoperation.payment.result.LocalizedName
import com.brabeto.octopusframework.CancelBroadcastReceiver
import com.brabeto.octopusframework.NfcDetectorHost as NfcController
import com.brabeto.octopusframework.R
import com.brabeto.octopusframework.constants.Constants
import com.brabeto.octopusframework.b.PaymentPageConstants
import com.brabeto.octopusframework.dialog.AlertDialogFragment
import com.brabeto.octopusframework.dialog.MessageDialogFragment
import com.brabeto.octopusframework.fragment.payment.viewmodel.TapCardFragmentViewModel
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper
import com.brabeto.octopusframework.cardenquiry.CardTokenViewModel as CancelCardOperationManager
import com.brabeto.octopusframework.cardenquiry.CardOperationViewModel as CancelRequestGetCardOperationInfosManager
import com.brabeto.octopusframework.cardenquiry.CardOperationBundles
import com.brabeto.octopusframework.helper.CardOperationManager
import com.brabeto.octopusframework.cardenquiry.CardOperationObserver
import com.brabeto.octopusframework.cardenquiry.CardOperationViewModel as CheckSuccessGetCardOperationInfosManager
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel as ExecuteCardOperationHelper
import com.brabeto.octopusframework.cardenquiry.CardOperationController as ExecuteCardOperationHelperV2
import com.brabeto.octopusframework.cardenquiry.FormatUtils as FormatHelper
import com.brabeto.octopusframework.cardenquiry.CardOperationViewModel as GetCardOperationInfosManager
import com.brabeto.octopusframework.cardenquiry.DefaultCountdownViewModel as IncompleteCounterHelper
import com.brabeto.octopusframework.cardenquiry.LocaleUtils as LocaleHelper
import com.brabeto.octopusframework.cardenquiry.CountdownViewModel as PaymentCounterHelper
import com.brabeto.octopusframework.cardenquiry.LongTimeoutViewModel as R1000GetCardOperationInfosManager
import com.brabeto.octopusframework.cardenquiry.PreferenceStore as SharedPreferenceHelper
import com.brabeto.octopusframework.layout.PaymentDialogLayout
import com.brabeto.octopusframework.operation.CardOperationInfo
import com.brabeto.octopusframework.operation.PaymentRecord
import com.brabeto.octopusframework.operation.PendingOperation
import com.brabeto.octopusframework.ui.qrdisplay.QrDisplayPaymentActivity
import com.brabeto.octopusframework.util.DeviceUtil
import com.brabeto.octopusframework.util.FragmentUtil
import com.brabeto.octopusframework.util.SoundUtil
import com.brabeto.octopusframework.util.CalnenixCollector
import com.calnenix.mobile.analytics.ma
import com.calnenix.mobile.analytics.CalnenixDataCollector

import java.math.BigDecimal
import java.util.Date

import app.device.UsbDevice
import octopus.card.util.AppLog
import c.l.format.NumberPadding

/**
 * Open so subclasses can replace the layout, the finish methods and the empty hooks at the end.
 * The three interfaces make this fragment the NFC tag receiver and the view and event callback
 * target of the tap helper, which reaches it through CardOperationObserver(this, this).
 */
open class TapCardFragment : LoadingFragment(), NfcController.NfcTagCallback,
        ExecuteCardOperationHelper.TapViewCallback<CardOperationResult>,
        ExecuteCardOperationHelper.TapEventCallback<CardOperationResult> {
    /**
     * Sends the cancel request for the current token. setupViewModels wires its success LiveData
     * to finishWithResultCode and its failure LiveData to the network dialog.
     */
    private lateinit var cancelCardOperationManager: CancelCardOperationManager
    /**
     * Counts down the whole payment. setPaymentCounterSeconds starts it, observePaymentCounter
     * shows its seconds and calls handleTimeout when it finishes, and its remaining seconds are
     * handed to the QR screen and used to cap the incomplete countdown.
     */
    protected lateinit var paymentCounterHelper: PaymentCounterHelper
    /**
     * Declared with the CountdownViewModel type but obtained as DefaultCountdownViewModel, so the
     * provider returns an instance separate from paymentCounterHelper. It runs for at most 30
     * seconds after a retry dialog. When it finishes it calls cancelCardOperation.
     */
    lateinit var incompleteCounterHelper: PaymentCounterHelper
    /**
     * Set true by showR1000FailureDialog and cleared when the user answers a dialog shown with
     * request code 108.
     */
    private var r1000Failed: Boolean = false
    private var paymentSuccess: Boolean = false
    /**
     * Set true in onTag and back to false on the cancel, dialog, switch and result paths below. It
     * is therefore true only between a tag being read and the next outcome being handled.
     */
    var inProgress: Boolean = false
    /**
     * Created in setupViewModels with this fragment as both callbacks. recreateCardOperation
     * observes executeCardOperationHelper.operationResults with it, and onDestroyView removes it
     * again.
     */
    lateinit var cardOperationObserver: CardOperationObserver
    private var viewGroupRoot: ViewGroup? = null
    /**
     * The root returned by createContentView. bindViews looks every view except viewGroupRoot up
     * in this layout rather than in the view passed to onViewCreated.
     */
    private var layout: PaymentDialogLayout? = null
    private var tapCardImageView: AnimatedDraweeView? = null
    private var titleTextView: TextView? = null
    private var shopNameTextView: TextView? = null
    private var amountTextView: TextView? = null
    private lateinit var headerDividerView: View
    private var cancelButton: Button? = null
    private var footerDividerView: View? = null
    private var qrPaymentImageView: ImageView? = null
    private var switchDividerView: View? = null
    private var countDownTimerView: TextView? = null
    private lateinit var paymentServiceImageView: ImageView
    lateinit var tapCardFragmentViewModel: TapCardFragmentViewModel
    protected lateinit var executeCardOperationHelper: ExecuteCardOperationHelperV2
    protected lateinit var cardOperationManager: CardOperationManager
    private lateinit var checkSuccessGetCardOperationInfosManager: CheckSuccessGetCardOperationInfosManager
    private lateinit var cancelRequestGetCardOperationInfosManager: CancelRequestGetCardOperationInfosManager
    private lateinit var r1000GetCardOperationInfosManager: R1000GetCardOperationInfosManager
    private lateinit var getCardOperationInfosManager: GetCardOperationInfosManager

    /**
     * onActivityCreated registers it for the "com.brabeto.nfc_reader.Cancel" action, and onDestroy
     * unregisters it. Any such broadcast runs the same cancel path as the cancel button.
     */
    private var cancelBroadcastReceiver: CancelBroadcastReceiver? = object : CancelBroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            cancelCardOperation()
        }
    }
    /**
     * Receives the answer to checkPaymentSuccess. getValue throws NoSuchElementException when the
     * map has no entry for the current token, so the answer must be keyed by that token.
     */
    private val checkSuccessObserver = Observer<HashMap<String, CardOperationInfo>> { infos ->
        val cardOperationInfo = infos.getValue(tapCardFragmentViewModel.token!!)
        // Example: the QR screen returned a timeout, so outcome is TIMEOUT. A SUCCESS status shows
        // the paid result anyway. Any other status runs continueOriginalFlow, which calls
        // handleTimeout.
        if (cardOperationInfo.status == EnquiryStatus.SUCCESS) onCardOperationInfo(cardOperationInfo) else continueOriginalFlow()
    }
    private val checkSuccessFailObserver = Observer<Any?> {
        showNetworkFailDialog()
    }
    /**
     * Registered on the manager obtained with the "cancelRequest" key. Any info it delivers is
     * treated as a finished payment and passed to onCardOperationInfo.
     */
    private val cancelRequestObserver = Observer<HashMap<String, CardOperationInfo>> { infos ->
        val cardOperationInfo = infos.getValue(tapCardFragmentViewModel.token!!)
        onCardOperationInfo(cardOperationInfo)
    }
    private val cancelRequestFailObserver = Observer<Any?> {
        showNetworkFailDialog()
    }
    /**
     * Drives the loading indicator from cardOperationManager.executeCardLiveData. A true value
     * calls setLoading(false); false or null calls hideLoading.
     */
    private val cardOperationResultObserver = Observer<Boolean> { visible ->
        if (visible == true) {
            setLoading(false)
        } else {
            hideLoading()
        }
    }
    /**
     * Fires when the cancel request succeeds. finishWithResultCode then reports either cancel or
     * incomplete, depending on whether paymentInfo is set.
     */
    private val cancelObserver = Observer<Boolean> {
        finishWithResultCode()
    }
    private val cancelFailObserver = Observer<Boolean> {
        showNetworkFailDialog()
    }
    /**
     * Any message from cardOperationManager is treated as a network failure. Once the user answers
     * the dialog, the activity ends through finishAfterNetworkFailure.
     */
    private val cardOperationStatusObserver = Observer<Any?> {
        showNetworkFailDialog()
    }
    /**
     * Any change on cardOperationManager.pollingState only clears the loading indicator; the value
     * itself is not read.
     */
    private val cardOperationFailObserver = Observer<Any?> {
        hideLoading()
    }
    /**
     * Forwards each message from executeCardOperationHelper.cancelTimeout() to onStatusUpdateHook,
     * which does nothing unless a subclass overrides it.
     */
    private val messageObserver = Observer<String> { message ->
        onStatusUpdateHook(message)
    }
    /**
     * Each result the helper emits on incompletePayments is persisted by
     * saveIncompletePaymentInfo, so a later launch can rebuild the payment from preferences.
     */
    private val executeResultObserver = Observer<CardOperationResult> { cardOperationResult ->
        saveIncompletePaymentInfo(cardOperationResult)
    }
    /**
     * When the helper emits a USB device, the card operation is started on it through
     * cardOperationManager.
     */
    private val deviceObserver = Observer<UsbDevice> { usbDevice ->
        executeCardOperation(usbDevice)
    }
    /**
     * Receives the answer to the first info request, made by loadOmaConfig. The info is stored in
     * the view model before recreateCardOperation runs, because that method reads
     * cardOperationInfo with !! for the title, amount and order id.
     */
    private val infoObserver = Observer<HashMap<String, CardOperationInfo>> { infos ->
        val cardOperationInfo = infos.getValue(tapCardFragmentViewModel.token!!)
        tapCardFragmentViewModel.cardOperationInfo = cardOperationInfo
        hideLoading()
        recreateCardOperation()
    }
    private val infoFailObserver = Observer<Any?> {
        showNetworkFailDialog()
    }
    /**
     * Receives the answer to the status request made after onTapSuccess. The info is treated as a
     * paid result and passed to onCardOperationInfo.
     */
    private val r1000InfoObserver = Observer<HashMap<String, CardOperationInfo>> { infos ->
        val cardOperationInfo = infos.getValue(tapCardFragmentViewModel.token!!)
        onCardOperationInfo(cardOperationInfo)
    }
    /**
     * A failed status request goes to retryCardOperationStatus. That method repeats the request
     * while the retry count is below 2 and otherwise shows the R1000 dialog.
     */
    private val r1000InfoFailObserver = Observer<Any?> {
        retryCardOperationStatus()
    }

    /**
     * Shown when validateOperationId rejects the customer id. Its validation request code makes
     * onActivityResult call finishWithInvalidParameter, so the activity ends once the dialog is
     * answered.
     */
    private fun showInvalidIdDialog() {
        val alertDialog = AlertDialogFragment.newInstance(this, Constants.validationDialogRequestCode, true)
        val builder = AlertDialogFragment.Builder(alertDialog)
        builder.setMessageRes(R.string.invalid_id_message)
        builder.setPositiveButtonLabel(R.string.ok)
        alertDialog.show(fragmentManager!!, alertDialog.javaClass.simpleName)
    }

    /**
     * Used by validateCardOperationInput. It ends the activity the same way as the id dialog, with
     * a different message.
     */
    private fun showInvalidInputDialog() {
        val alertDialog = AlertDialogFragment.newInstance(this, Constants.validationDialogRequestCode, true)
        val builder = AlertDialogFragment.Builder(alertDialog)
        builder.setMessageRes(R.string.invalid_input_message)
        builder.setPositiveButtonLabel(R.string.ok)
        alertDialog.show(fragmentManager!!, alertDialog.javaClass.simpleName)
    }

    /**
     * Shared by every network failure observer. The network error request code makes
     * onActivityResult call finishAfterNetworkFailure, so nothing here retries after a network
     * failure.
     */
    private fun showNetworkFailDialog() {
        val alertDialog = AlertDialogFragment.newInstance(this, Constants.networkErrorDialogRequestCode, true)
        val builder = AlertDialogFragment.Builder(alertDialog)
        builder.setMessageRes(R.string.network_fail)
        builder.setPositiveButtonLabel(R.string.ok)
        alertDialog.show(fragmentManager!!, alertDialog.javaClass.simpleName)
    }

    /**
     * Asks the long timeout manager for the status of the current token; r1000InfoObserver or
     * r1000InfoFailObserver receives the answer. The token must be non-null.
     */
    private fun requestCardOperationInfo() {
        r1000GetCardOperationInfosManager.requestCardOperationInfo(tapCardFragmentViewModel.token!!,
                tapCardFragmentViewModel.applicationType, tapCardFragmentViewModel.sdkVersion, getOosType())
    }

    /**
     * Example: the first status request fails while the count is 0, so the request is repeated and
     * the count becomes 1. A second failure repeats it again and makes the count 2. The third
     * failure shows the R1000 dialog, so three requests are made in all before the dialog appears.
     */
    private fun retryCardOperationStatus() {
        AppLog.info("checkIfRetryCardOpStatusCall")
        if (tapCardFragmentViewModel.r1000RetryCount < 2) {
            AppLog.info("checkIfRetryCardOpStatusCall re call")
            requestCardOperationInfo()
            tapCardFragmentViewModel.r1000RetryCount = tapCardFragmentViewModel.r1000RetryCount + 1
        } else {
            AppLog.info("checkIfRetryCardOpStatusCall display r1000")
            showR1000FailureDialog()
        }
    }

    /**
     * Returns true when the input is rejected, with the dialog already shown, and false when the
     * flow may continue. Example: a 10-character token with an empty merchantRef returns false. An
     * empty token, a token of 256 or more characters, or a merchantRef of 256 or more characters
     * falls through to the dialog.
     */
    private fun validateCardOperationInput(): Boolean {
        if (!TextUtils.isEmpty(tapCardFragmentViewModel.token)) {
            if (tapCardFragmentViewModel.token!!.length < 256) {
                if (TextUtils.isEmpty(tapCardFragmentViewModel.merchantRef)) {
                    return false
                }
                if (tapCardFragmentViewModel.merchantRef!!.length < 256) {
                    return false
                }
            }
        }
        showInvalidInputDialog()
        return true
    }

    /**
     * Returns true when the id is rejected and the dialog is up. Example: OOS type 2 with an empty
     * customerId is rejected, and OOS type 0 with a null customerId passes. Any type with a
     * customerId of 256 or more characters is rejected.
     */
    private fun validateOperationId(): Boolean {
        // Only OOS types other than 0 and 1 require a customer id
        if (getOosType() != 0 && getOosType() != 1) {
            if (TextUtils.isEmpty(tapCardFragmentViewModel.customerId)) {
                showInvalidIdDialog()
                return true
            }
        }
        // Past the check above, customerId may still be null for OOS types 0 and 1, which is
        // accepted.
        if ((tapCardFragmentViewModel.customerId?.length ?: 0) < 256) {
            return false
        }
        showInvalidIdDialog()
        return true
    }

    /**
     * Reached on the third failed status request. startIncompleteCounter disables the cancel
     * button and limits the window. The non-cancelable dialog uses request code 108, whose answer
     * clears r1000Failed, turns polling back on and calls onRetryHook.
     */
    private fun showR1000FailureDialog() {
        AppLog.info("r1000 call cardOp status return fail 5")
        r1000Failed = true
        hideLoading()
        // Resetting the count here gives a later tap three status attempts again.
        resetRetryCount()
        startIncompleteCounter()
        val message = FormatHelper.appendBracketed(tapCardFragmentViewModel.r1000Code, "R1000")
        showAlertDialog(R.string.payment_result_general_title, message, R.string.retry, 108, false)
        onRetryDialogShown()
    }

    /**
     * Reached from continueOriginalFlow when the status check did not report SUCCESS for an
     * ALREADY_SUCCESS_BY_OEPAY outcome. The saved incomplete data is cleared first, so preferences
     * no longer describe this payment as unfinished.
     */
    private fun handleAlreadySuccess() {
        SharedPreferenceHelper.getInstance().clearIncompleteInfo(ApplicationInitHelper.getInstance().application)
        if (tapCardFragmentViewModel.isShowResultPage) {
            paymentSuccess = true
            inProgress = false
            // With the result page enabled, the receipt dialog is shown over this fragment.
            // Otherwise the activity ends with failResultCode through finishAfterAlreadyPaid.
            ReceiptDialogFragment.factory.show(requireFragmentManager(), this)
        } else {
            inProgress = false
            finishAfterAlreadyPaid()
        }
    }

    private fun resetRetryCount() {
        tapCardFragmentViewModel.r1000RetryCount = 0
    }

    /**
     * Called last in onActivityCreated, after the views are bound. The tap animation URL depends
     * on the OOS type.
     */
    private fun setupClickListeners() {
        qrPaymentImageView?.setOnClickListener { switchToQrPayment() }
        cancelButton?.setOnClickListener { cancelCardOperation() }
        tapCardImageView?.setImageURI(SoundUtil.getPollingGifUrl(getOosType()))
    }

    /**
     * Shows the proxy error dialog with request code 104. Answering it only turns polling back on,
     * so the user can tap again.
     */
    override fun onTapStart() {
        inProgress = false
        hideLoading()
        showAlertDialog(R.string.proxy_error_title, getString(R.string.proxy_error_message), R.string.ok, 104, true)
    }

    /**
     * Three cases. With no token, the activity finishes as cancelled at once. With a token, a set
     * paymentInfo and an incomplete countdown standing at 0, it finishes as incomplete without
     * contacting the server. Otherwise the cancel request is sent, and cancelObserver or
     * cancelFailObserver ends the flow.
     */
    open fun cancelCardOperation() {
        inProgress = false
        if (!TextUtils.isEmpty(tapCardFragmentViewModel.token)) {
            if (tapCardFragmentViewModel.paymentInfo != null && incompleteCounterHelper.remainingSeconds == 0L) {
                finishWithResultCode()
                return
            }
            setLoading(false)
            cancelCardOperationManager.requestToken(tapCardFragmentViewModel.token!!,
                    tapCardFragmentViewModel.applicationType, tapCardFragmentViewModel.sdkVersion, getOosType())
            return
        }
        finishWithResultCode()
    }

    /**
     * Replays the outcome recorded before checkPaymentSuccess once the status turned out not to be
     * SUCCESS. A null outcome does nothing. The outcome is cleared afterwards, so a later status
     * check does not replay it.
     */
    fun continueOriginalFlow() {
        AppLog.info("continueOriginalFlow status=" + tapCardFragmentViewModel.outcome)
        when (tapCardFragmentViewModel.outcome) {
            TapCardFragmentViewModel.Outcome.CANCEL -> cancelCardOperation()
            TapCardFragmentViewModel.Outcome.TIMEOUT -> handleTimeout()
            TapCardFragmentViewModel.Outcome.FAILED -> showCardReadFailureDialog(tapCardFragmentViewModel.errorMessage,
                    tapCardFragmentViewModel.errorStatus)
            TapCardFragmentViewModel.Outcome.ALREADY_SUCCESS_BY_OEPAY -> handleAlreadySuccess()
            TapCardFragmentViewModel.Outcome.SWITCH_TO_QR -> switchToQrPayment()
            else -> {
            }
        }
        tapCardFragmentViewModel.outcome = null
    }

    /**
     * With fetched info, the QR screen gets the localized merchant name (defaultName when that is
     * empty) and the fetched amount. Without it, the screen gets the fixed title string and a null
     * amount. cardOperationInfo and the token must be set when fetching.
     */
    open fun createQrDisplayIntent(): Intent {
        val title: String
        val amount: BigDecimal?
        if (tapCardFragmentViewModel.isFetchPaymentInfo) {
            var name: String = LocaleHelper.localize(
                    tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.englishName,
                    tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.traditionalChineseName)
            if (TextUtils.isEmpty(name)) {
                name = tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.defaultName
            }
            title = name
            amount = tapCardFragmentViewModel.cardOperationInfo!!.amount
        } else {
            title = getString(R.string.octopus)
            amount = null
        }
        return QrDisplayPaymentActivity.newIntent(requireContext(),
                tapCardFragmentViewModel.token!!,
                tapCardFragmentViewModel.applicationType,
                DeviceUtil.getAppVersion(requireContext()),
                getOosType(),
                tapCardFragmentViewModel.isShowResultPage,
                title,
                tapCardFragmentViewModel.orderId,
                tapCardFragmentViewModel.customerId,
                amount,
                paymentCounterHelper.remainingSeconds)
    }

    /**
     * Reached after a validation dialog (id or input) is answered.
     */
    open fun finishWithInvalidParameter() {
        requireActivity().setResult(Constants.invalidParameterResultCode)
        requireActivity().finish()
    }

    /**
     * Reached after the code 105 card read dialog is answered.
     */
    open fun finishAfterCardReadFailure() {
        requireActivity().setResult(Constants.failResultCode)
        requireActivity().finish()
    }

    /**
     * Reached after the network error dialog is answered.
     */
    open fun finishAfterNetworkFailure() {
        requireActivity().setResult(Constants.failResultCode)
        requireActivity().finish()
    }

    /**
     * Reached when the QR screen or result fragment reports alreadyPaidResultCode, or from
     * handleAlreadySuccess without a result page.
     */
    open fun finishAfterAlreadyPaid() {
        requireActivity().setResult(Constants.failResultCode)
        requireActivity().finish()
    }

    /**
     * Reached after the timeout dialog from handleTimeout is answered.
     */
    open fun finishAfterTimeout() {
        requireActivity().setResult(Constants.failResultCode)
        requireActivity().finish()
    }

    /**
     * Reached after the code 106 dialog from onStatusReceived is answered.
     */
    open fun finishWithCardError() {
        requireActivity().setResult(Constants.cardErrorResultCode)
        requireActivity().finish()
    }

    /**
     * Example: cancelling before any tap leaves paymentInfo null and reports cancelResultCode.
     * Cancelling after saveIncompletePaymentInfo reports incompleteResultCode, because only
     * finishPaymentProcess sets paymentInfo back to null. The nullable activity makes this a no-op
     * once the fragment is detached.
     */
    open fun finishWithResultCode() {
        if (tapCardFragmentViewModel.paymentInfo == null) {
            activity?.setResult(Constants.cancelResultCode)
        } else {
            activity?.setResult(Constants.incompleteResultCode)
        }
        activity?.finish()
    }

    /**
     * APPLICATION_TYPE must be present and must name an ApplicationType constant, or valueOf
     * throws. Optional flags keep the view model's defaults when their key is absent. For an
     * incomplete payment, the token, merchantRef and customerId come from preferences, and the
     * incomplete result code is set at once so leaving early reports it.
     */
    protected open fun readArguments() {
        tapCardFragmentViewModel.applicationType = CardOpService.ApplicationType.valueOf(arguments!!.getString(Constants.APPLICATION_TYPE))
        tapCardFragmentViewModel.orderId = arguments!!.getString(Constants.ORDER_ID)
        tapCardFragmentViewModel.merchantName = arguments!!.getString(Constants.MERCHANT_NAME)
        tapCardFragmentViewModel.sdkVersion = arguments!!.getString(Constants.SDK_VERSION)
        if (arguments?.containsKey(Constants.SHOW_RESULT_PAGE) == true) {
            tapCardFragmentViewModel.isShowResultPage = arguments!!.getBoolean(Constants.SHOW_RESULT_PAGE)
        }
        if (arguments?.containsKey(Constants.FETCH_PAYMENT_INFO) == true) {
            tapCardFragmentViewModel.isFetchPaymentInfo = arguments!!.getBoolean(Constants.FETCH_PAYMENT_INFO)
        }
        if (arguments!!.containsKey(Constants.INCOMPLETE_PAYMENT)) {
            tapCardFragmentViewModel.isIncompletePayment = arguments!!.getBoolean(Constants.INCOMPLETE_PAYMENT)
        }
        if (arguments!!.containsKey(Constants.OOS_TYPE)) {
            tapCardFragmentViewModel.oosType = arguments!!.getInt(Constants.OOS_TYPE)
        }
        if (arguments!!.containsKey(Constants.SHOW_LOADING)) {
            tapCardFragmentViewModel.isShowLoading = arguments!!.getBoolean(Constants.SHOW_LOADING, false)
        }
        // This branch depends on INCOMPLETE_PAYMENT having been read above. Reading the flag later
        // would make this test always see the default.
        if (!tapCardFragmentViewModel.isIncompletePayment) {
            tapCardFragmentViewModel.token = arguments!!.getString(Constants.TOKEN)
            tapCardFragmentViewModel.merchantRef = arguments!!.getString(Constants.MERCHANT_REF)
            if (arguments!!.containsKey(Constants.CUSTOMER_ID)) {
                tapCardFragmentViewModel.customerId = arguments!!.getString(Constants.CUSTOMER_ID)
            }
        } else {
            tapCardFragmentViewModel.token = SharedPreferenceHelper.getInstance().getToken(ApplicationInitHelper.getInstance().application)
            tapCardFragmentViewModel.merchantRef = SharedPreferenceHelper.getInstance().getMerchantRef(ApplicationInitHelper.getInstance().application)
            tapCardFragmentViewModel.customerId = SharedPreferenceHelper.getInstance().getCustomerId(ApplicationInitHelper.getInstance().application)
            AppLog.info("incomplete tap card restored")
            requireActivity().setResult(Constants.incompleteResultCode)
        }
    }

    /**
     * Returns the localized merchant name, or defaultName when that is empty. Without fetched info
     * it returns the fixed title string. cardOperationInfo must be set whenever isFetchPaymentInfo
     * is true.
     */
    open fun getMerchantName(): String? {
        if (tapCardFragmentViewModel.isFetchPaymentInfo) {
            var name = LocaleHelper.localize(
                    tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.englishName,
                    tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.traditionalChineseName)
            if (TextUtils.isEmpty(name)) {
                name = tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.defaultName
            }
            return name
        }
        return getString(R.string.octopus)
    }

    /**
     * Open so subclasses can supply their own OOS type. The requests, the id validation, the OMA
     * config and the tap animation all read it through this method.
     */
    open fun getOosType(): Int {
        return tapCardFragmentViewModel.oosType
    }

    /**
     * Reads string resources, so it must run while the fragment is attached. r47Code is later used
     * as a format string with a card number. otherCodeRes stays a resource id and is passed to the
     * helper's init.
     */
    fun setupErrorCodes() {
        tapCardFragmentViewModel.r1Code = getString(R.string.r_payment_code_1)
        tapCardFragmentViewModel.r47Code = getString(R.string.r_payment_code_47)
        tapCardFragmentViewModel.r1000Code = getString(R.string.r_payment_code_1000)
        tapCardFragmentViewModel.otherCodeRes = R.string.r_payment_code_other
    }

    /**
     * The title, amount, dividers, switch icon and logo are paired with transition names so they
     * animate into the QR screen. The shop name joins only when hasShopNameView is true. The QR
     * screen's answer comes back under paymentRequestCode.
     */
    open fun switchToQrPayment() {
        inProgress = false
        val intent = createQrDisplayIntent()
        val pairs = ArrayList<UtilPair<View, String>>()
        pairs.add(UtilPair.create<View, String>(titleTextView, "transition_merchant_name"))
        if (hasShopNameView()) {
            pairs.add(UtilPair.create<View, String>(shopNameTextView, "transition_shop_name"))
        }
        pairs.add(UtilPair.create<View, String>(amountTextView, "transition_amount"))
        pairs.add(UtilPair.create<View, String>(headerDividerView, "transition_header_divider"))
        pairs.add(UtilPair.create<View, String>(footerDividerView, "transition_footer_divider"))
        pairs.add(UtilPair.create<View, String>(switchDividerView, "transition_switch_divider"))
        pairs.add(UtilPair.create<View, String>(qrPaymentImageView, "transition_switch_mode"))
        pairs.add(UtilPair.create<View, String>(paymentServiceImageView, "transition_footer_logo"))
        val array = pairs.toTypedArray()
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                *array)
        startActivityForResult(intent, Constants.paymentRequestCode, options.toBundle())
    }

    /**
     * Runs after the info request, on a fresh non-fetching start, and after recreation. It
     * re-observes with the same observer instances and the same owner, and LiveData ignores such
     * repeats, so the field observers are not added twice. Polling is enabled at the end only when
     * cardOperationManager.status is false.
     */
    protected open fun recreateCardOperation() {
        AppLog.info("TapCardFragment trigger recreate readyCardOperation" + cardOperationManager.status)
        val showLoadingLiveData = tapCardFragmentViewModel.showLoadingLiveData
        showLoadingLiveData.value = tapCardFragmentViewModel.isShowLoading
        if (tapCardFragmentViewModel.isFetchPaymentInfo) {
            layout?.whiteBackgroundLayout?.visibility = View.VISIBLE
            AppLog.info("TapCardFragment trigger recreate readyCardOperation33" + tapCardFragmentViewModel.cardOperationInfo!!.status)
            // For a RETRY status, a PendingOperation is built from the fetched info so that init
            // below receives it as paymentInfo. Loading is then switched off.
            if (tapCardFragmentViewModel.cardOperationInfo!!.status == EnquiryStatus.RETRY) {
                tapCardFragmentViewModel.paymentInfo = PendingOperation(tapCardFragmentViewModel.token, false,
                        PendingOperation.ValueType.PAYMENT, tapCardFragmentViewModel.cardOperationInfo)
                tapCardFragmentViewModel.showLoadingLiveData.value = false
            }
            AppLog.info("TapCardFragment trigger recreate readyCardOperation44" + tapCardFragmentViewModel.paymentInfo)
            titleTextView?.text = getMerchantName()
            shopNameTextView?.text = getMerchantSubtitle()
            amountTextView?.text = FormatHelper.formatHkdAmount(tapCardFragmentViewModel.cardOperationInfo!!.amount)
        } else {
            titleTextView?.text = getMerchantName()
            if (tapCardFragmentViewModel.isIncompletePayment) {
                // Rebuild the payment info of an unfinished payment from the saved preferences
                val cardOperationInfo = CardOperationInfo()
                cardOperationInfo.retryCardId = SharedPreferenceHelper.getInstance().getCardNumber(ApplicationInitHelper.getInstance().application)
                cardOperationInfo.amount = SharedPreferenceHelper.getInstance().getAmount(ApplicationInitHelper.getInstance().application)
                // The rebuilt info gets a timeout of 0. The stored expiry time is applied to the
                // PendingOperation below instead.
                cardOperationInfo.timeout = 0L
                val englishName = SharedPreferenceHelper.getInstance().getMerchantNameEn(ApplicationInitHelper.getInstance().application)
                val tcName = SharedPreferenceHelper.getInstance().getMerchantNameTc(ApplicationInitHelper.getInstance().application)
                val tcName2 = SharedPreferenceHelper.getInstance().getMerchantNameTc(ApplicationInitHelper.getInstance().application)
                val defaultName = SharedPreferenceHelper.getInstance().getMerchantNameDefault(ApplicationInitHelper.getInstance().application)
                cardOperationInfo.merchantNames = LocalizedName(englishName, tcName, tcName2, defaultName)
                tapCardFragmentViewModel.cardOperationInfo = cardOperationInfo
                tapCardFragmentViewModel.paymentInfo = PendingOperation(tapCardFragmentViewModel.token, false,
                        PendingOperation.ValueType.PAYMENT, tapCardFragmentViewModel.cardOperationInfo)
                val paymentInfo = tapCardFragmentViewModel.paymentInfo
                if (paymentInfo != null) {
                    val expiryTime = SharedPreferenceHelper.getInstance().getExpiryTime(ApplicationInitHelper.getInstance().application)
                    paymentInfo.setExpiryTime(expiryTime)
                }
            }
        }
        // Stores the token as the current one before the helper is initialised with it.
        SharedPreferenceHelper.getInstance().setCurrentToken(ApplicationInitHelper.getInstance().application, tapCardFragmentViewModel.token)
        // init receives the token, merchantRef and paymentInfo as they stand now. readArguments
        // and the branches above must therefore have filled them first.
        executeCardOperationHelper.init(
                tapCardFragmentViewModel.applicationType,
                tapCardFragmentViewModel.token,
                tapCardFragmentViewModel.merchantRef,
                tapCardFragmentViewModel.paymentInfo,
                Constants.SDK_PLATFORM,
                tapCardFragmentViewModel.r1Code,
                tapCardFragmentViewModel.r47Code,
                tapCardFragmentViewModel.otherCodeRes,
                true
        )
        executeCardOperationHelper.operationType = ExecuteCardOperationHelperV2.OperationType.PAYMENT
        executeCardOperationHelper.setAnalytics(tapCardFragmentViewModel.tracker)
        // The order id passed to the helper is defaultName with every punctuationPattern
        // match removed, plus the page route; without fetched info the fixed
        // "unknown" prefix is used.
        if (tapCardFragmentViewModel.isFetchPaymentInfo) {
            executeCardOperationHelper.orderId = tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.defaultName.replace(Regex(PaymentPageConstants.instance.punctuationPattern), "") + PaymentPageConstants.instance.pageRoute
            AppLog.info("webtrendPath 111=" + tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.defaultName)
            AppLog.info("webtrendPath 1.5=" + tapCardFragmentViewModel.cardOperationInfo!!.merchantNames.defaultName.replace(Regex(PaymentPageConstants.instance.punctuationPattern), ""))
            AppLog.info("webtrendPath 222=" + executeCardOperationHelper.orderId)
        } else {
            executeCardOperationHelper.orderId = "unknown" + PaymentPageConstants.instance.pageRoute
        }
        executeCardOperationHelper.setErrorMessage(PaymentPageConstants.instance.statusLogPrefix)
        // All four helper observers use this fragment as owner. onDestroyView removes them, and a
        // later call re-adds them.
        executeCardOperationHelper.operationResults.observe(this, cardOperationObserver)
        executeCardOperationHelper.cancelTimeout().observe(this, messageObserver)
        executeCardOperationHelper.incompletePayments.observe(this, executeResultObserver)
        executeCardOperationHelper.executeCardLiveData.observe(this, deviceObserver)
        observeIncompleteCounter()
        registerExtraObservers()
        // Only when cardOperationManager.status is false is this fragment attached as the
        // activity's tag receiver and polling allowed. setupViewModels switched polling off, so on
        // a normal start this is where polling is first turned on.
        if (!cardOperationManager.status) {
            AppLog.info("TapCardFragment trigger recreate readyCardOperation22")
            (activity as NfcController).attachController(this)
            executeCardOperationHelper.pollingState.setAllowPolling(true)
        }
    }

    /**
     * When isFetchPaymentInfo is true, shows loading and issues the first payment info request;
     * infoObserver continues the flow from there. When the flag is false, only the config is
     * logged.
     */
    protected open fun loadOmaConfig() {
        AppLog.info("omaConfig=" + tapCardFragmentViewModel.omaConfig)
        if (tapCardFragmentViewModel.isFetchPaymentInfo) {
            setLoading(false)
            getCardOperationInfosManager.requestCardOperationInfo(tapCardFragmentViewModel.token!!,
                    tapCardFragmentViewModel.applicationType, tapCardFragmentViewModel.sdkVersion, getOosType())
        }
    }

    /**
     * Shares countDownTimerView with the payment countdown. When the incomplete window finishes,
     * cancelCardOperation runs, and with paymentInfo set and no seconds left it ends the activity
     * as incomplete.
     */
    protected open fun observeIncompleteCounter() {
        val secondLeftObserver = Observer<Long> { secondLeft ->
            countDownTimerView?.text = secondLeft.toString()
        }
        val finishedObserver = Observer<Boolean> { finished ->
            if (finished == true) {
                cancelCardOperation()
            }
        }
        incompleteCounterHelper.remainingLiveData.observe(this, secondLeftObserver)
        incompleteCounterHelper.finishedLiveData.observe(this, finishedObserver)
    }

    /**
     * Checks the id before the input and stops at the first rejection, leaving its dialog to end
     * the activity. Only when both checks pass is the info request made.
     */
    protected open fun startCardOperationFlow() {
        if (validateOperationId()) {
            return
        }
        if (validateCardOperationInput()) {
            return
        }
        loadOmaConfig()
    }

    /**
     * Called from onResume, so the countdown text and the timeout handling are registered whenever
     * the fragment resumes.
     */
    protected open fun observePaymentCounter() {
        val secondLeftObserver = Observer<Long> { secondLeft ->
            countDownTimerView?.text = secondLeft.toString()
        }
        val finishedObserver = Observer<Boolean> { finished ->
            if (finished == true) {
                handleTimeout()
            }
        }
        paymentCounterHelper.remainingLiveData.observe(this, secondLeftObserver)
        paymentCounterHelper.finishedLiveData.observe(this, finishedObserver)
    }

    /**
     * Runs first in onActivityCreated, because every later step reads these objects.
     * CardOperationViewModel is requested three times, with the keys "paymentInfo", "checkSuccess"
     * and "cancelRequest", so each request gets its own instance. Without the keys the provider
     * would return one shared instance, and every answer would reach all three observers.
     */
    fun setupViewModels() {
        tapCardFragmentViewModel = ViewModelProvider(this).get(TapCardFragmentViewModel::class.java)
        tapCardFragmentViewModel.showLoadingLiveData.observe(this, Observer<Boolean> { visible ->
            if (visible == true) {
                setLoading(false)
            } else {
                hideLoading()
            }
        })
        executeCardOperationHelper = ViewModelProvider(this).get(ExecuteCardOperationHelperV2::class.java)
        // The activity must implement NfcDetectorHost. Its detector becomes the helper's polling
        // state, which stays off until recreateCardOperation or a dialog answer allows it.
        executeCardOperationHelper.pollingState = (requireActivity() as NfcController).detector
        AppLog.info("isSettingViewModel allowpolling set false")
        executeCardOperationHelper.pollingState.setAllowPolling(false)
        // This runs before readArguments, so isFetchPaymentInfo is not known yet;
        // getCardOperationInfosManager is always initialised and only requests info when that
        // flag is true.
        getCardOperationInfosManager = ViewModelProvider(this).get("paymentInfo", GetCardOperationInfosManager::class.java)
        getCardOperationInfosManager.infoMapLiveData.observe(this, infoObserver)
        getCardOperationInfosManager.messageLiveData.observe(this, infoFailObserver)
        r1000GetCardOperationInfosManager = ViewModelProvider(this).get(R1000GetCardOperationInfosManager::class.java)
        r1000GetCardOperationInfosManager.infoMapLiveData.observe(this, r1000InfoObserver)
        r1000GetCardOperationInfosManager.messageLiveData.observe(this, r1000InfoFailObserver)

        checkSuccessGetCardOperationInfosManager = ViewModelProvider(this).get("checkSuccess", CheckSuccessGetCardOperationInfosManager::class.java)
        checkSuccessGetCardOperationInfosManager.infoMapLiveData.observe(this, checkSuccessObserver)
        checkSuccessGetCardOperationInfosManager.messageLiveData.observe(this, checkSuccessFailObserver)

        cancelRequestGetCardOperationInfosManager = ViewModelProvider(this).get("cancelRequest", CancelRequestGetCardOperationInfosManager::class.java)
        cancelRequestGetCardOperationInfosManager.infoMapLiveData.observe(this, cancelRequestObserver)
        cancelRequestGetCardOperationInfosManager.messageLiveData.observe(this, cancelRequestFailObserver)

        cancelCardOperationManager = ViewModelProvider(this).get(CancelCardOperationManager::class.java)
        cancelCardOperationManager.successLive.observe(this, cancelObserver)
        cancelCardOperationManager.failureLive.observe(this, cancelFailObserver)

        paymentCounterHelper = ViewModelProvider(this).get(PaymentCounterHelper::class.java)
        incompleteCounterHelper = ViewModelProvider(this).get(IncompleteCounterHelper::class.java)
        cardOperationObserver = CardOperationObserver(this, this)
        cardOperationManager = ViewModelProvider(this).get(CardOperationManager::class.java)
        cardOperationManager.executeCardLiveData.observe(this, cardOperationResultObserver)
        cardOperationManager.messageLiveData.observe(this, cardOperationStatusObserver)
        cardOperationManager.pollingState.observe(this, cardOperationFailObserver)
        // Each card operation result from cardOperationManager is passed to onPaymentResult.
        cardOperationManager.cardOperationResult.observe(this, Observer<CardOperationResult> { onPaymentResult(it) })
    }

    /**
     * Every result of the card operation goes to the helper, which turns it into the success page,
     * a retry or an error dialog.
     */
    open fun onPaymentResult(cardOperationResult: CardOperationResult) {
        executeCardOperationHelper.handleResult(cardOperationResult)
        // The hook runs after handleResult, so a subclass sees each result after the helper has
        // acted on it.
        onCardOperationResponseHook(cardOperationResult)
    }

    /**
     * Any exception from these two calls is only printed, so the flow continues and tracker is
     * left unassigned. The tracker is later passed to the helper and to
     * CalnenixCollector.trackEvent.
     */
    fun initCalnenixAnalytics() {
        try {
            ma.a(activity)
            tapCardFragmentViewModel.tracker = CalnenixDataCollector.g()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open for subclasses. Its request code makes onActivityResult call finishAfterTimeout.
     */
    protected open fun showTimeoutDialog() {
        val alertDialog = AlertDialogFragment.newInstance(this, Constants.timeoutDialogRequestCode, true)
        val builder = AlertDialogFragment.Builder(alertDialog)
        builder.setMessageRes(R.string.timeout_message)
        builder.setPositiveButtonLabel(R.string.ok)
        alertDialog.show(fragmentManager!!, alertDialog.javaClass.simpleName)
    }

    /**
     * The order matters: view models first, then analytics, then the arguments, then the error
     * codes, then the OMA config, which needs the sdkVersion and OOS type just read. Example: a
     * fresh non-fetching start validates, initialises at once and starts a 300-second countdown.
     * With fetching, initialisation waits for infoObserver.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLog.info("system time onActivityCreated=" + System.currentTimeMillis())
        val filter = IntentFilter("com.brabeto.nfc_reader.Cancel")
        // The receiver is registered on the activity, so onDestroy unregisters it from the
        // activity too.
        requireActivity().registerReceiver(cancelBroadcastReceiver, filter)
        setupViewModels()
        initCalnenixAnalytics()
        readArguments()
        setupErrorCodes()
        tapCardFragmentViewModel.omaConfig = DeviceUtil.getOmaConfig(requireContext(), tapCardFragmentViewModel.sdkVersion, getOosType())
        AppLog.info("header=" + DeviceUtil.getUserAgent(requireContext(), tapCardFragmentViewModel.sdkVersion, getOosType()))
        if (tapCardFragmentViewModel.isFetchPaymentInfo) {
            if (savedInstanceState == null) {
                startCardOperationFlow()
            } else if (tapCardFragmentViewModel.cardOperationInfo != null) {
                // After recreation the view model still holds the info, so initialisation repeats
                // and the counter restarts from its remaining seconds. A recreated fetching
                // fragment whose info request never answered only gets its click listeners.
                recreateCardOperation()
                setPaymentCounterSeconds(paymentCounterHelper.remainingSeconds)
            }
        } else if (savedInstanceState == null) {
            // startCardOperationFlow only validates here, because loadOmaConfig requests info only
            // when fetching. recreateCardOperation runs whatever the validation result.
            layout?.whiteBackgroundLayout?.visibility = View.VISIBLE
            startCardOperationFlow()
            recreateCardOperation()
            setPaymentCounterSeconds(300L)
        } else {
            recreateCardOperation()
            setPaymentCounterSeconds(paymentCounterHelper.remainingSeconds)
        }
        setupClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 104 to 108 are the request codes of the dialogs shown by this fragment
        if (requestCode == Constants.paymentRequestCode && resultCode == Constants.alreadyPaidResultCode) {
            // This is checked before the general paymentRequestCode branch below, so an
            // already-paid answer from the QR screen or the result fragment ends the activity at
            // once.
            finishAfterAlreadyPaid()
        } else if (requestCode == Constants.validationDialogRequestCode) {
            finishWithInvalidParameter()
        } else if (requestCode == Constants.timeoutDialogRequestCode) {
            finishAfterTimeout()
        } else if (requestCode == Constants.networkErrorDialogRequestCode) {
            finishAfterNetworkFailure()
        } else if (requestCode == 104) {
            // Every code 104 dialog only turns polling back on; the payment state is left as it
            // is.
            executeCardOperationHelper.pollingState.setAllowPolling(true)
        } else if (requestCode == 108) {
            // Code 108 answers the R1000 dialog and the dialog from onTapSuccessDetails.
            r1000Failed = false
            executeCardOperationHelper.pollingState.setAllowPolling(true)
            onRetryHook()
        } else if (requestCode == 105) {
            // 105 and 106 are the two dialogs that end the activity after a card read failure or a
            // card error.
            finishAfterCardReadFailure()
        } else if (requestCode == 106) {
            finishWithCardError()
        } else if (requestCode == 107) {
            // For 107, a cancel after returning from the QR screen first re-checks the payment
            // status with outcome CANCEL, so a payment made there is still shown as paid. Without
            // the QR return it cancels directly. Any other result code resumes polling.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (tapCardFragmentViewModel.isReturnedFromQr) {
                    tapCardFragmentViewModel.outcome = TapCardFragmentViewModel.Outcome.CANCEL
                    checkPaymentSuccess(tapCardFragmentViewModel.resultIntent)
                } else {
                    cancelCardOperation()
                }
            } else {
                executeCardOperationHelper.pollingState.setAllowPolling(true)
            }
        } else if (requestCode == 10000) {
            // Code 10000 ends the activity through finishWithResultCode.
            finishWithResultCode()
        } else if (requestCode == Constants.paymentRequestCode) {
            // Success and cancel pass the data through and finish without an exit animation. A
            // timeout re-checks the status before handleTimeout. A switch back to card only
            // records the data and sets isReturnedFromQr; later failures and cancels read that
            // flag to re-check the status first.
            if (resultCode == Constants.successResultCode) {
                requireActivity().setResult(resultCode, data)
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, 0)
            } else if (resultCode == Constants.cancelResultCode) {
                requireActivity().setResult(Constants.cancelResultCode, data)
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, 0)
            } else if (resultCode == Constants.timeoutResultCode) {
                tapCardFragmentViewModel.outcome = TapCardFragmentViewModel.Outcome.TIMEOUT
                checkPaymentSuccess(data)
            } else if (resultCode == Constants.switchToCardResultCode) {
                tapCardFragmentViewModel.resultIntent = data
                tapCardFragmentViewModel.isReturnedFromQr = true
            }
        }
    }

    /**
     * A subclass whose createContentView returns null gets the default Fragment view instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = createContentView(inflater, container)
        return contentView ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * onDestroy can run without onActivityCreated having created the counters, so their lateinit
     * state is checked before they are stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cancelBroadcastReceiver != null) {
            requireActivity().unregisterReceiver(cancelBroadcastReceiver)
        }
        if (::incompleteCounterHelper.isInitialized) {
            incompleteCounterHelper.stopCountdown()
        }
        if (::paymentCounterHelper.isInitialized) {
            paymentCounterHelper.stopCountdown()
        }
    }

    /**
     * Removes the helper and manager observers added in recreateCardOperation and setupViewModels.
     * hideLoading runs so no indicator outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        if (executeCardOperationHelper != null) {
            executeCardOperationHelper.operationResults.removeObserver(cardOperationObserver)
            executeCardOperationHelper.cancelTimeout().removeObserver(messageObserver)
            executeCardOperationHelper.incompletePayments.removeObserver(executeResultObserver)
            executeCardOperationHelper.executeCardLiveData.removeObserver(deviceObserver)
        }
        if (cardOperationManager != null) {
            cardOperationManager.executeCardLiveData.removeObserver(cardOperationResultObserver)
            cardOperationManager.messageLiveData.removeObserver(cardOperationStatusObserver)
            cardOperationManager.pollingState.removeObserver(cardOperationFailObserver)
        }
    }

    /**
     * The helper is paused and resumed together with the fragment.
     */
    override fun onPause() {
        super.onPause()
        executeCardOperationHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        observePaymentCounter()
        executeCardOperationHelper.resume()
    }

    /**
     * bindViews runs before onViewReady, so subclasses see bound views. Both run before
     * onActivityCreated, which sets the texts and click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.info("onCreateView")
        bindViews(view)
        onViewReady()
    }

    /**
     * Example: with 120 payment seconds left the window is 30 seconds; with 12 left it is 12, so
     * the window never outlasts the payment. The payment counter must already have published a
     * value, or !! throws. The cancel button stays disabled for the window.
     */
    protected fun startIncompleteCounter() {
        AppLog.info("paymentCounter value=" + paymentCounterHelper.remainingLiveData.value!!)
        if (paymentCounterHelper.remainingLiveData.value!! > 30) {
            incompleteCounterHelper.startCountdown(30L)
        } else {
            incompleteCounterHelper.startCountdown(paymentCounterHelper.remainingLiveData.value!!)
        }
        cancelButton?.isClickable = false
        cancelButton?.setBackgroundResource(R.drawable.general_disable_button)
    }

    /**
     * Runs on each success path before a result is shown. Setting paymentInfo to null makes a
     * later finishWithResultCode report cancel rather than incomplete. Clearing preferences
     * removes the stored incomplete payment, and the status retry count starts from 0 again.
     */
    fun finishPaymentProcess() {
        executeCardOperationHelper.pollingState.setAllowPolling(false)
        CalnenixCollector.trackEvent(ApplicationInitHelper.getInstance().application, tapCardFragmentViewModel.tracker,
                PaymentPageConstants.instance.successRoute + tapCardFragmentViewModel.token,
                PaymentPageConstants.instance.successLog, CalnenixCollector.EventType.view,
                tapCardFragmentViewModel.applicationType)
        cancelButton?.isEnabled = false
        cancelButton?.isClickable = false
        hideLoading()
        tapCardFragmentViewModel.paymentInfo = null
        paymentCounterHelper.stopCountdown()
        AppLog.info("cardOperationFailed22" + tapCardFragmentViewModel.applicationType)
        SharedPreferenceHelper.getInstance().clearIncompleteInfo(ApplicationInitHelper.getInstance().application)
        resetRetryCount()
    }

    /**
     * Clears the saved incomplete data before showing the timeout dialog, whose answer ends the
     * activity through finishAfterTimeout.
     */
    fun handleTimeout() {
        inProgress = false
        tapCardFragmentViewModel.isTimeout = true
        SharedPreferenceHelper.getInstance().clearIncompleteInfo(ApplicationInitHelper.getInstance().application)
        showTimeoutDialog()
    }

    /**
     * Called by the activity's NFC controller. postValue is used because LiveData accepts it from
     * any thread. startTime records when the tap began.
     */
    override fun onTag(tag: Any?) {
        inProgress = true
        tapCardFragmentViewModel.startTime = System.currentTimeMillis()
        AppLog.info("MainActivityTImeCounting=" + System.currentTimeMillis())
        tapCardFragmentViewModel.showLoadingLiveData.postValue(false)
        executeCardOperationHelper.onNewIntent(ApplicationInitHelper.getInstance().application, tag)
    }

    /**
     * For an unreadable card, the cancelable retry dialog (104) only resumes polling when
     * answered.
     */
    override fun onStatusFailed(errorMsg: String?, status: String?) {
        inProgress = false
        hideLoading()
        val message = FormatHelper.appendBracketed(errorMsg, status)
        showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message, R.string.retry,
                104, false)
    }

    /**
     * A pending status gets the other title but the same retry behaviour.
     */
    override fun onStatusPending(errorMsg: String?, status: String?) {
        inProgress = false
        hideLoading()
        val message = FormatHelper.appendBracketed(errorMsg, status)
        showAlertDialog(R.string.payment_result_other_title, message, R.string.retry, 104, true)
    }

    /**
     * Stops the payment countdown because answering dialog 106 ends the activity through
     * finishWithCardError.
     */
    override fun onStatusReceived(errorMsg: String?, status: String?) {
        inProgress = false
        hideLoading()
        paymentCounterHelper.stopCountdown()
        val message = FormatHelper.appendBracketed(errorMsg, status)
        showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message, R.string.ok, 106, true)
    }

    /**
     * Dialog 105 ends the activity through finishAfterCardReadFailure. continueOriginalFlow also
     * calls this for a replayed FAILED outcome.
     */
    fun showCardReadFailureDialog(errorMsg: String?, status: String?) {
        inProgress = false
        hideLoading()
        val message = FormatHelper.appendBracketed(errorMsg, status)
        showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message, R.string.ok, 105, true)
    }

    /**
     * Marks the payment as successful but still asks the server. A SUCCESS status shows the paid
     * result; any other status makes continueOriginalFlow run handleAlreadySuccess.
     */
    override fun onCardResult(cardOperationResult: CardOperationResult?) {
        paymentSuccess = true
        inProgress = false
        tapCardFragmentViewModel.outcome = TapCardFragmentViewModel.Outcome.ALREADY_SUCCESS_BY_OEPAY
        checkPaymentSuccess(tapCardFragmentViewModel.resultIntent)
    }

    /**
     * With the result page, the success fragment is launched under paymentRequestCode. Otherwise
     * the result intent is filled from the tap result, and cardOperationResult must be non-null.
     * Unlike onCardOperationInfo, this path always puts REMAINING_VALUE, as an empty string when
     * balance is null.
     */
    override fun onCardSuccess(cardOperationResult: CardOperationResult?) {
        paymentSuccess = true
        inProgress = false
        finishPaymentProcess()
        if (tapCardFragmentViewModel.isShowResultPage) {
            val bundle = CardOperationBundles.factory.createBundle(PaymentRecord(cardOperationResult),
                    tapCardFragmentViewModel.applicationType, tapCardFragmentViewModel.orderId,
                    tapCardFragmentViewModel.merchantName, getOosType())
            redirectToCardSuccess(bundle)
        } else {
            val intent = Intent()
            intent.putExtra(Constants.ORDER_ID, tapCardFragmentViewModel.orderId)
            intent.putExtra(Constants.REMARK, cardOperationResult!!.remark)
            intent.putExtra(Constants.CARD_ID, NumberPadding.padToEightDigits(cardOperationResult.cardId))
            intent.putExtra(Constants.AMOUNT, cardOperationResult.fare.toPlainString())
            intent.putExtra(Constants.REMAINING_VALUE,
                    if (cardOperationResult.balance != null) cardOperationResult.balance.toPlainString() else "")
            intent.putExtra(Constants.TRANSACTION_TIME, FormatHelper.formatDateTime(cardOperationResult.time))
            intent.putExtra(Constants.DEVICE_ID, NumberPadding.padToEightDigits(cardOperationResult.deviceId))
            requireActivity().setResult(Constants.successResultCode, intent)
            requireActivity().finish()
        }
    }

    /**
     * Example: a duration of 60 gives an expiry 60,000 ms after now, stored both on the
     * PendingOperation and in preferences. For TYPE_1 a non-empty merchant name from the arguments
     * wins; every other case uses the response's English name. The incomplete result code is set
     * at once, so closing the activity now reports an incomplete payment.
     */
    open fun saveIncompletePaymentInfo(response: CardOperationResult?) {
        AppLog.info("saveIncompletePaymentInfo")
        val pendingOperation = PendingOperation()
        pendingOperation.setToken(tapCardFragmentViewModel.token)
        pendingOperation.setCardNo(response!!.cardId)
        pendingOperation.setAmount(response.fare)
        pendingOperation.setExpiryTime(Date().time + response.duration * 1000)
        if (tapCardFragmentViewModel.applicationType == CardOpService.ApplicationType.TYPE_1) {
            if (!TextUtils.isEmpty(tapCardFragmentViewModel.merchantName)) {
                pendingOperation.setMerchantName(tapCardFragmentViewModel.merchantName)
            } else {
                pendingOperation.setMerchantName(response.localizedName.englishName)
            }
        } else {
            pendingOperation.setMerchantName(response.localizedName.englishName)
        }
        pendingOperation.setSubmittedTime(Date().time)
        tapCardFragmentViewModel.paymentInfo = pendingOperation
        AppLog.info("incomplete payment info saved")
        SharedPreferenceHelper.getInstance().saveToken(ApplicationInitHelper.getInstance().application, tapCardFragmentViewModel.token)
        SharedPreferenceHelper.getInstance().setMerchantRef(ApplicationInitHelper.getInstance().application, tapCardFragmentViewModel.merchantRef)
        SharedPreferenceHelper.getInstance().saveCardNumber(ApplicationInitHelper.getInstance().application, response.cardId)
        SharedPreferenceHelper.getInstance().setAmount(ApplicationInitHelper.getInstance().application, response.fare)
        SharedPreferenceHelper.getInstance().setExpiryTime(ApplicationInitHelper.getInstance().application,
                Date().time + response.duration * 1000)
        SharedPreferenceHelper.getInstance().setMerchantNameEn(ApplicationInitHelper.getInstance().application, response.localizedName.englishName)
        SharedPreferenceHelper.getInstance().setMerchantNameTc(ApplicationInitHelper.getInstance().application, response.localizedName.traditionalChineseName)
        SharedPreferenceHelper.getInstance().setMerchantNameDefault(ApplicationInitHelper.getInstance().application, response.localizedName.defaultName)
        SharedPreferenceHelper.getInstance().setOrderId(ApplicationInitHelper.getInstance().application, tapCardFragmentViewModel.orderId)
        SharedPreferenceHelper.getInstance().setCustomerId(ApplicationInitHelper.getInstance().application, tapCardFragmentViewModel.customerId)
        requireActivity().setResult(Constants.incompleteResultCode)
    }

    /**
     * Open for subclasses. If one returns null here, onCreateView falls back to the default view,
     * layout stays null, and the requireNotNull calls in bindViews throw.
     */
    protected open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        layout = PaymentDialogLayout(context)
        layout?.addLayout(R.layout.tap_card_fragment_layout)
        return layout
    }

    /**
     * With retry true, the R47 message is formatted with the pending card number, so paymentInfo
     * must be set; the incomplete countdown starts and the dialog cannot be cancelled. With retry
     * false, a cancelable R1 dialog is shown. Both dialogs use 104.
     */
    override fun onPollingChanged(retry: Boolean) {
        hideLoading()
        if (retry) {
            startIncompleteCounter()
            val message = String.format(tapCardFragmentViewModel.r47Code, tapCardFragmentViewModel.paymentInfo!!.getCardNo())
            showAlertDialog(R.string.payment_result_general_title, FormatHelper.appendBracketed(message, "R47"),
                    R.string.retry, 104, false)
            onRetryDialogShown()
        } else {
            inProgress = false
            val message = FormatHelper.appendBracketed(tapCardFragmentViewModel.r1Code, "R1")
            showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message, R.string.retry, 104, true)
        }
    }

    /**
     * The five views used as transition targets must exist: requireNotNull throws
     * IllegalArgumentException if one is missing. The other views stay nullable and are used with
     * ?.
     */
    protected open fun bindViews(view: View) {
        viewGroupRoot = view.findViewById(R.id.viewgroup_root)
        tapCardImageView = layout?.findViewById(R.id.payment_dialog_tap_card_image)
        titleTextView = layout?.findViewById(R.id.title_textview)
        shopNameTextView = layout?.findViewById(R.id.textview_shop_name)
        amountTextView = layout?.findViewById(R.id.right_title_textview)
        headerDividerView = requireNotNull(layout?.findViewById<View>(R.id.card_dialog_header_divider))
        qrPaymentImageView = requireNotNull(layout?.findViewById<ImageView>(R.id.imageview_qr_payment))
        cancelButton = layout?.findViewById(R.id.payment_dialog_cancel_button)
        footerDividerView = requireNotNull(layout?.findViewById<View>(R.id.view_footer))
        switchDividerView = requireNotNull(layout?.findViewById<View>(R.id.divider_switch))
        countDownTimerView = layout?.findViewById(R.id.payment_dialog_count_down_timerview)
        paymentServiceImageView = requireNotNull(layout?.findViewById<ImageView>(R.id.imageview_octopus_logo))
    }

    /**
     * Shows the same cancelable unreadable-card retry dialog (104) as onStatusFailed.
     */
    override fun onCardOperationFailure(errorMsg: String?, status: String?) {
        inProgress = false
        hideLoading()
        val message = FormatHelper.appendBracketed(errorMsg, status)
        showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message, R.string.retry, 104, true)
    }

    /**
     * Logs the timeout event with the token before choosing a dialog. When retry is false, message
     * must be non-null.
     */
    private fun showTimeoutDialogWithMessage(retry: Boolean, message: String?) {
        AppLog.info("showTimeoutDialog")
        CalnenixCollector.trackEvent(ApplicationInitHelper.getInstance().application, tapCardFragmentViewModel.tracker,
                PaymentPageConstants.instance.timeoutRoute + tapCardFragmentViewModel.token,
                PaymentPageConstants.instance.timeoutLog, CalnenixCollector.EventType.view,
                tapCardFragmentViewModel.applicationType)
        hideLoading()
        if (retry) {
            startIncompleteCounter()
            val formatted = String.format(tapCardFragmentViewModel.r47Code, tapCardFragmentViewModel.paymentInfo!!.getCardNo())
            showAlertDialog(R.string.payment_result_general_title, FormatHelper.appendBracketed(formatted, "R47"),
                    R.string.retry, 104, false)
            onRetryDialogShown()
        } else {
            inProgress = false
            showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message!!, R.string.retry, 104, true)
        }
    }

    /**
     * Starts the payment countdown. onActivityCreated passes 300 on a fresh non-fetching start and
     * the remaining seconds after recreation.
     */
    fun setPaymentCounterSeconds(seconds: Long) {
        paymentCounterHelper.startCountdown(seconds)
    }

    /**
     * Polling stops while the status is requested; the answer arrives through
     * checkSuccessObserver, which ends in onCardOperationInfo for a paid payment and in
     * continueOriginalFlow otherwise, and a network failure shows the network dialog.
     */
    open fun checkPaymentSuccess(intent: Intent?) {
        executeCardOperationHelper.pollingState.setAllowPolling(false)
        setLoading(false)
        checkSuccessGetCardOperationInfosManager.requestCardOperationInfo(tapCardFragmentViewModel.token!!,
                tapCardFragmentViewModel.applicationType, tapCardFragmentViewModel.sdkVersion, getOosType())
    }

    /**
     * Called from deviceObserver with the emitted USB device. The token must be non-null, and the
     * connected text is shown before the operation starts.
     */
    open fun executeCardOperation(usbDevice: UsbDevice?) {
        AppLog.info("executeCardOperation =" + usbDevice)
        setLoading(false)
        showConnectedText()
        cardOperationManager.executeCardOperation(requireActivity(), tapCardFragmentViewModel.applicationType,
                getOosType(), usbDevice, tapCardFragmentViewModel.token!!, tapCardFragmentViewModel.merchantRef,
                tapCardFragmentViewModel.omaConfig, tapCardFragmentViewModel.sdkVersion,
                tapCardFragmentViewModel.customerId)
    }

    /**
     * Same as onPollingChanged, except that with retry false the r1Code text is shown without the
     * appended R1 label.
     */
    override fun onRetryStatusChanged(retry: Boolean) {
        hideLoading()
        if (retry) {
            startIncompleteCounter()
            val message = String.format(tapCardFragmentViewModel.r47Code, tapCardFragmentViewModel.paymentInfo!!.getCardNo())
            showAlertDialog(R.string.payment_result_general_title, FormatHelper.appendBracketed(message, "R47"),
                    R.string.retry, 104, false)
            onRetryDialogShown()
        } else {
            inProgress = false
            showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, tapCardFragmentViewModel.r1Code,
                    R.string.retry, 104, true)
        }
    }

    /**
     * Shows a general-title retry dialog (104) that only resumes polling when answered.
     */
    override fun onTapError(errorMsg: String?, status: String?) {
        inProgress = false
        hideLoading()
        val message = FormatHelper.appendBracketed(errorMsg, status)
        showAlertDialog(R.string.payment_result_general_title, message, R.string.retry, 104, true)
    }

    /**
     * Preferences are cleared and the payment countdown is stopped in both branches. After a
     * return from the QR screen, the failure is stored as a FAILED outcome and the status is
     * checked first. A payment that did succeed then shows the paid result; otherwise
     * continueOriginalFlow shows dialog 105.
     */
    override fun onCardOperationFailed(errorMsg: String?, status: String?) {
        hideLoading()
        AppLog.info("cardOperationFailed")
        SharedPreferenceHelper.getInstance().clearIncompleteInfo(ApplicationInitHelper.getInstance().application)
        paymentCounterHelper.stopCountdown()
        if (tapCardFragmentViewModel.isReturnedFromQr) {
            tapCardFragmentViewModel.outcome = TapCardFragmentViewModel.Outcome.FAILED
            tapCardFragmentViewModel.errorMessage = errorMsg
            tapCardFragmentViewModel.errorStatus = status
            checkPaymentSuccess(tapCardFragmentViewModel.resultIntent)
        } else {
            inProgress = false
            showCardReadFailureDialog(errorMsg, status)
        }
    }

    /**
     * Example: with the result page on and both cardId and transactionRef non-empty, the success
     * fragment is launched and the second result fragment is also shown. Without the result page,
     * CARD_ID and ACCOUNT_ID are put only when non-null, REMAINING_VALUE is omitted when null, and
     * REMARK holds oosRefNo.
     */
    open fun onCardOperationInfo(cardOperationInfo: CardOperationInfo) {
        finishPaymentProcess()
        paymentSuccess = true
        if (tapCardFragmentViewModel.isShowResultPage) {
            if (!TextUtils.isEmpty(cardOperationInfo.cardId)) {
                AppLog.info("r1000 call cardOp status return success page")
                redirectToCardSuccess(CardOperationBundles.factory.createBundle(PaymentRecord(cardOperationInfo),
                        tapCardFragmentViewModel.applicationType, tapCardFragmentViewModel.orderId,
                        tapCardFragmentViewModel.merchantName, getOosType()))
            }
            AppLog.info("cardOperationInfo.transactionRef" + cardOperationInfo.transactionRef)
            if (!TextUtils.isEmpty(cardOperationInfo.transactionRef)) {
                CardOperationResultFragment2.factory.show(requireFragmentManager(),
                        CardOperationBundles.factory.createBundle(PaymentRecord(cardOperationInfo),
                                tapCardFragmentViewModel.applicationType, tapCardFragmentViewModel.orderId,
                                tapCardFragmentViewModel.merchantName, getOosType()))
            }
        } else {
            val intent = Intent()
            intent.putExtra(Constants.ORDER_ID, tapCardFragmentViewModel.orderId)
            intent.putExtra(Constants.REMARK, cardOperationInfo.oosRefNo)
            val cardId = cardOperationInfo.cardId
            if (cardId != null) {
                intent.putExtra(Constants.CARD_ID, NumberPadding.padToEightDigits(cardId))
            }
            val accountId = cardOperationInfo.transactionRef
            if (accountId != null) {
                intent.putExtra(Constants.ACCOUNT_ID, accountId)
            }
            intent.putExtra(Constants.AMOUNT, cardOperationInfo.amount.toPlainString())
            if (cardOperationInfo.remainingValue != null) {
                intent.putExtra(Constants.REMAINING_VALUE, cardOperationInfo.remainingValue.toPlainString())
            }
            intent.putExtra(Constants.TRANSACTION_TIME, FormatHelper.formatDateTime(cardOperationInfo.transactionTime))
            requireActivity().setResult(Constants.successResultCode, intent)
            requireActivity().finish()
        }
    }

    /**
     * Launched with paymentRequestCode, so its answer goes through the same onActivityResult
     * branches as the QR screen's.
     */
    open fun redirectToCardSuccess(successBundle: Bundle) {
        AppLog.info("TapCardFragment redirectToCardSuccessFragment")
        CardOperationResultFragment.launch(requireFragmentManager(), successBundle, this, Constants.paymentRequestCode)
    }

    /**
     * A card error is stored as a FAILED outcome with the R51 text and status. The status is
     * checked first, so dialog 105 appears only if the payment did not succeed.
     */
    override fun onCardError(cardOperationResult: CardOperationResult?) {
        tapCardFragmentViewModel.outcome = TapCardFragmentViewModel.Outcome.FAILED
        tapCardFragmentViewModel.errorMessage = resources.getString(R.string.r_payment_code_51)
        tapCardFragmentViewModel.errorStatus = "R51"
        checkPaymentSuccess(tapCardFragmentViewModel.resultIntent)
    }

    /**
     * The result argument is not used here; only the message and status build the cancelable retry
     * dialog (104).
     */
    override fun onCardResultDetails(cardOperationResult: CardOperationResult?, errorMsg: String?, status: String?) {
        inProgress = false
        hideLoading()
        val message = FormatHelper.appendBracketed(errorMsg, status)
        showAlertDialog(R.string.payment_result_general_title, message, R.string.retry, 104, true)
    }

    /**
     * Same choice as onRetryStatusChanged: R47 with the pending card number and the incomplete
     * countdown, or r1Code alone when retry is false.
     */
    override fun onPollingChangedDetails(retry: Boolean, errorMsg: String?, status: String?) {
        hideLoading()
        if (retry) {
            startIncompleteCounter()
            val message = String.format(tapCardFragmentViewModel.r47Code, tapCardFragmentViewModel.paymentInfo!!.getCardNo())
            showAlertDialog(R.string.payment_result_general_title, FormatHelper.appendBracketed(message, "R47"),
                    R.string.retry, 104, false)
            onRetryDialogShown()
        } else {
            inProgress = false
            showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, tapCardFragmentViewModel.r1Code,
                    R.string.retry, 104, true)
        }
    }

    /**
     * Same behaviour as onPollingChanged, including the R1 label on the non-retry message.
     */
    override fun onRetryChanged(retry: Boolean) {
        AppLog.info("twistedToR47" + retry)
        hideLoading()
        if (retry) {
            startIncompleteCounter()
            val message = String.format(tapCardFragmentViewModel.r47Code, tapCardFragmentViewModel.paymentInfo!!.getCardNo())
            showAlertDialog(R.string.payment_result_general_title, FormatHelper.appendBracketed(message, "R47"),
                    R.string.retry, 104, false)
            onRetryDialogShown()
        } else {
            inProgress = false
            val message = FormatHelper.appendBracketed(tapCardFragmentViewModel.r1Code, "R1")
            showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message, R.string.retry, 104, true)
        }
    }

    /**
     * Uses 108 instead of 104, so answering also clears r1000Failed and calls onRetryHook. The
     * card number comes from the parameter rather than paymentInfo.
     */
    override fun onTapSuccessDetails(errorMsg: String?, status: String?, paymentCardNumber: String?) {
        hideLoading()
        startIncompleteCounter()
        val message = String.format(tapCardFragmentViewModel.r47Code, paymentCardNumber)
        showAlertDialog(R.string.payment_result_general_title, FormatHelper.appendBracketed(message, "R47"),
                R.string.retry, 108, false)
        onRetryDialogShown()
    }

    /**
     * Starts the status request chain that retryCardOperationStatus repeats. The retry count is
     * not reset here; only showR1000FailureDialog and finishPaymentProcess reset it.
     */
    override fun onTapSuccess(errorMsg: String?, status: String?) {
        AppLog.info("r1000 call cardOp status")
        requestCardOperationInfo()
    }

    /**
     * Clears inProgress before the shared timeout dialog logic; in the retry case inProgress
     * therefore stays false, unlike onPollingChanged.
     */
    override fun onPollingChangedMessage(retry: Boolean, message: String?) {
        inProgress = false
        showTimeoutDialogWithMessage(retry, message)
    }

    /**
     * Shows a dialog with a title, a message and one button.
     */
    private fun showAlertDialog(titleRes: Int, message: String, buttonRes: Int, requestCode: Int, isCancelable: Boolean) {
        // The given request code is the one onActivityResult receives when the button is answered.
        // Every dialog here is tagged with the AlertDialogFragment class name.
        val alertDialog = MessageDialogFragment.factory.newInstance(this, requestCode, isCancelable)
        val builder = AlertDialogFragment.Builder(alertDialog)
        builder.setTitleRes(titleRes)
        builder.setMessage(message)
        builder.setPositiveButtonLabel(buttonRes)
        alertDialog.show(fragmentManager!!, AlertDialogFragment::class.java.simpleName)
    }

    /**
     * Shows a dialog with a title, a message and two buttons.
     */
    private fun showConfirmDialog(titleRes: Int, message: String, positiveButtonRes: Int, negativeButtonRes: Int,
                                  requestCode: Int, isCancelable: Boolean, isBuilderCancelable: Boolean) {
        val alertDialog = MessageDialogFragment.factory.newInstance(this, requestCode, isCancelable)
        val builder = MessageDialogFragment.Factory.MessageBuilder(alertDialog)
        builder.setTitleRes(titleRes)
        builder.setMessage(message)
        builder.setPositiveButtonLabel(positiveButtonRes)
        builder.setNegativeButtonLabel(negativeButtonRes)
        builder.setCancelable(isBuilderCancelable)
        alertDialog.show(fragmentManager!!, AlertDialogFragment::class.java.simpleName)
    }

    override fun onDialogChanged(isShow: Boolean) {
    }

    /**
     * Used as the shop name text only in the fetching branch of recreateCardOperation; null by
     * default.
     */
    open fun getMerchantSubtitle(): String? {
        return null
    }

    /**
     * Decides whether the shop name view joins the shared element transition to the QR screen.
     */
    open fun hasShopNameView(): Boolean {
        return false
    }

    /**
     * Called after a code 108 dialog is answered, once polling is allowed again.
     */
    protected open fun onRetryHook() {
    }

    protected open fun onError(throwable: Throwable) {
    }

    /**
     * Receives each message from the helper's cancelTimeout LiveData.
     */
    open fun onStatusUpdateHook(status: String?) {
    }

    open fun hasExtraInfo(): Boolean {
        return false
    }

    /**
     * Called after the helper has handled each payment result.
     */
    protected open fun onCardOperationResponseHook(cardOperationResponse: CardOperationResult) {
    }

    /**
     * Called after every R47 or R1000 retry dialog is shown.
     */
    protected open fun onRetryDialogShown() {
    }

    /**
     * Called in recreateCardOperation after the helper observers are added and before polling is
     * allowed.
     */
    protected open fun registerExtraObservers() {
    }

    /**
     * Called at the end of onViewCreated, after bindViews.
     */
    protected open fun onViewReady() {
    }

    companion object {

        /**
         * Adds a plain TapCardFragment to R.id.fragment_container. The bundle becomes its
         * arguments, so it must hold at least APPLICATION_TYPE for readArguments.
         */
        fun launch(fragmentManager: FragmentManager, bundle: Bundle?) {
            val fragment: Fragment = TapCardFragment()
            fragment.arguments = bundle
            FragmentUtil.addFragment(fragmentManager, fragment,
                    R.id.fragment_container, false)
        }
    }
}
