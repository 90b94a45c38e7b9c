/*
 * Runs one card enquiry screen. In onActivityCreated it registers a cancel receiver, creates three
 * fragment-scoped view models, reads the launch arguments and attaches itself to the hosting NFC
 * activity. It then wires observers to the presenter's and the enquiry view model's live data.
 * Tags from the host arrive in onTag and go to the presenter. Most TapViewCallback failures end in
 * showAlertDialog, and a dialog result with request code 104 allows polling again and releases the
 * host. Subclasses must override getOosType, and they may override the empty open hooks.
 */
package com.brabeto.octopusframework.tapcard

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.device.UsbDevice
import com.brabeto.cardoperation.core.controller.CardOpService
import com.brabeto.cardoperation.enquiry.pojo.CardData
import octopus.card.util.AppLog
import com.brabeto.octopusframework.CancelBroadcastReceiver
import com.brabeto.octopusframework.NfcDetectorHost as NfcController
import com.brabeto.octopusframework.R
import com.brabeto.octopusframework.cardenquiry.CardOperationObserver
import com.brabeto.octopusframework.cardenquiry.CardEnquiryPresenter as EnquiryCardOperationHelperV2
import com.brabeto.octopusframework.cardenquiry.CardEnquiryViewModel as EnquiryOperationManager
import com.brabeto.octopusframework.cardenquiry.FormatUtils as FormatHelper
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel
import com.brabeto.octopusframework.constants.Constants
import com.brabeto.octopusframework.dialog.AlertDialogFragment
import com.brabeto.octopusframework.ui.tapcard.viewmodel.CardOperationDetailsViewModel as EnquiryFragmentViewModel
import com.brabeto.octopusframework.util.DeviceUtil

open class BaseEnquiryFragment : LoadingFragment(), TapCardViewModel.TapViewCallback<CardData>, NfcController.NfcTagCallback {

    /**
     * Hides loading and shows the proxy error dialog with request code 104, so its result goes
     * through onActivityResult's 104 branch.
     */
    override fun onTapStart() {
        hideLoading()
        showAlertDialog(R.string.proxy_error_title, getString(R.string.proxy_error_message), R.string.ok, 104, true)
    }

    open lateinit var enquiryFragmentViewModel: EnquiryFragmentViewModel
    protected lateinit var enquiryCardOperationHelper: EnquiryCardOperationHelperV2
    lateinit var enquiryOperationManager: EnquiryOperationManager
    lateinit var cardOperationObserver: CardOperationObserver
    /**
     * Each observer is created once when the fragment is constructed and reused, so every observe
     * call below passes the same instance.
     */
    private val dialogObserver: Observer<UsbDevice> = ResultObserver(this)
    private val loadingObserver: Observer<Boolean> = LoadingObserver(this)
    private val resultObserver: Observer<CardData> = PaymentStatusObserver(this)
    private val errorObserver: Observer<Throwable> = ErrorObserver(this)

    /**
     * Needs sdkVersion from createProgressDialog and a subclass getOosType. The message set here
     * is read later by setupCardOperation when it configures the presenter.
     */
    open fun setupEnquiryCodes() {
        enquiryFragmentViewModel.header = DeviceUtil.getOmaConfig(context, enquiryFragmentViewModel.sdkVersion, getOosType())
        enquiryFragmentViewModel.message = getString(R.string.r_enquiry_code_1)
        enquiryFragmentViewModel.setSubtitle(getString(R.string.r_enquiry_code_47))
    }

    fun observeOperationResults() {
        enquiryOperationManager.statusData.observe(this, loadingObserver)
        enquiryOperationManager.resultData.observe(this, resultObserver)
        enquiryOperationManager.errorData.observe(this, errorObserver)
    }

    /**
     * Must run after setupEnquiryCodes because configure reads applicationType and message.
     * Observers bound with this fragment as lifecycle owner are removed when it is destroyed.
     */
    fun setupCardOperation() {
        enquiryCardOperationHelper.configure(enquiryFragmentViewModel.applicationType, Constants.ENQUIRY_CODE_PREFIX, enquiryFragmentViewModel.message, enquiryFragmentViewModel.enquiryCode, true, true)
        enquiryCardOperationHelper.setAnalytics(enquiryFragmentViewModel.tracker)
        cardOperationObserver = CardOperationObserver(this)
        // The live data returned by cancelTimeout is what cardOperationObserver follows.
        val cardEvents = enquiryCardOperationHelper.cancelTimeout()
        cardEvents.observe(this, cardOperationObserver)
        val operations = enquiryCardOperationHelper.executeCardLiveData
        operations.observe(this, dialogObserver)
    }

    /**
     * All three view models are scoped to this fragment. The cast requires the host activity to
     * implement NfcController, or a ClassCastException is thrown.
     */
    fun initViewModels() {
        enquiryFragmentViewModel = ViewModelProvider(this).get(EnquiryFragmentViewModel::class.java)
        enquiryCardOperationHelper = ViewModelProvider(this).get(EnquiryCardOperationHelperV2::class.java)
        val host = requireActivity() as NfcController
        // The presenter shares the host's detector, so later setAllowPolling and enableDetection
        // calls through pollingState act on the activity's detector.
        enquiryCardOperationHelper.pollingState = host.detector
        enquiryOperationManager = ViewModelProvider(this).get(EnquiryOperationManager::class.java)
    }

    override fun onCardSuccess(cardData: CardData?) = onCardOperationSuccess(cardData)

    override fun onRetryStatusChanged(isFromProxy: Boolean) = onDialogChanged(isFromProxy)

    open fun onCardOperationSuccess(cardData: CardData?) {
        AppLog.info("cardOperationSuccess")
        // Allows polling again so another card can be read. An override that skips super also
        // skips this.
        enquiryCardOperationHelper.pollingState.setAllowPolling(true)
    }

    open fun setupViews() {

    }

    open fun createProgressDialog() {
        // Requires arguments that contain APPLICATION_TYPE naming an ApplicationType constant.
        // Without arguments, or with an unknown name, this line throws.
        enquiryFragmentViewModel.applicationType = CardOpService.ApplicationType.valueOf(arguments!!.getString(Constants.APPLICATION_TYPE))
        enquiryFragmentViewModel.sdkVersion = arguments!!.getString(Constants.SDK_VERSION)
    }

    open fun bindObservers() {

    }

    open fun createContentView(view: View?): View? {
        return view
    }

    /**
     * The order matters: view models must exist before createProgressDialog writes to them,
     * sdkVersion must be set before setupEnquiryCodes, and message must be set before
     * setupCardOperation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered on the activity and paired with unregisterReceiver in onDestroy.
        requireActivity().registerReceiver(cancelReceiver, IntentFilter("com.brabeto.nfc_reader.Cancel"))
        setupViews()
        initViewModels()
        createProgressDialog()
        val host = activity as NfcController
        host.attachController(this)
        setupEnquiryCodes()
        setupCardOperation()
        observeOperationResults()
    }

    /**
     * Property initializers run at construction, so the receiver exists before onActivityCreated
     * registers it.
     */
    private var cancelReceiver: CancelBroadcastReceiver = CancelReceiver(this)
    open fun startEnquiry(usbDevice: UsbDevice?) {
        // activity!! requires the fragment to be attached. header comes from setupEnquiryCodes and
        // sdkVersion from createProgressDialog.
        enquiryOperationManager.start(activity!!, enquiryFragmentViewModel.applicationType, getOosType(), usbDevice, enquiryFragmentViewModel.header, enquiryFragmentViewModel.sdkVersion)
        enquiryCardOperationHelper.pollingState.enableDetection()
    }

    override fun onTag(tag: Any?) {
        AppLog.info("MainActivityTImeCounting=" + System.currentTimeMillis())
        enquiryCardOperationHelper.onNewIntent(requireActivity(), tag)
    }

    /**
     * The loading state and connected text are updated before the enquiry starts.
     */
    open fun onOperationRequested(usbDevice: UsbDevice?) {
        setLoading(false)
        showConnectedText()
        startEnquiry(usbDevice)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every dialog in this class passes 104 except the one in onStatusReceived, which passes
        // 106.
        if (requestCode == 104) {
            enquiryCardOperationHelper.pollingState.setAllowPolling(true)
            val host = requireActivity() as NfcController
            host.release()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view from super is passed to createContentView so a subclass can wrap or replace it.
        return createContentView(super.onCreateView(inflater, container, savedInstanceState))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cancelReceiver != null) {
            requireActivity().unregisterReceiver(cancelReceiver)
        }
    }

    /**
     * onViewCreated runs before onActivityCreated, so the lateinit view models are not yet set
     * when bindObservers runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }


    override fun onStatusFailed(errorMsg: String?, status: String?) {
        hideLoading()
        showAlertDialog(R.string.enquiry_result_exception_title, FormatHelper.appendBracketed(errorMsg, status), R.string.ok, 104, true)

    }

    override fun onStatusPending(errorMsg: String?, status: String?) {
        hideLoading()
        showAlertDialog(R.string.enquiry_result_exception_title, FormatHelper.appendBracketed(errorMsg, status), R.string.ok, 104, true)
    }

    /**
     * Unlike the other status callbacks, this one uses the update label and request code 106,
     * which onActivityResult does not act on.
     */
    override fun onStatusReceived(errorMsg: String?, status: String?) {
        hideLoading()
        showAlertDialog(R.string.enquiry_result_exception_title, FormatHelper.appendBracketed(errorMsg, status), R.string.update, 106, true)
    }

    override fun onCardError(cardData: CardData?) {

    }

    override fun onCardResult(cardData: CardData?) {

    }

    override fun onCardResultDetails(cardData: CardData?, errorCode: String?, errorMsg: String?) {

    }

    override fun onDialogChanged(isFromProxy: Boolean) {
        hideLoading()
        showAlertDialog(R.string.enquiry_result_exception_title, getString(R.string.enquiry_result_octopus_card_cannot_be_read), R.string.ok, 104, true)
    }

    override fun onPollingChangedDetails(isFromProxy: Boolean, errorMsg: String?, status: String?) {
        hideLoading()
        showAlertDialog(R.string.enquiry_result_exception_title, FormatHelper.appendBracketed(errorMsg, status), R.string.retry, 104, true)
    }

    override fun onPollingChanged(isFromProxy: Boolean) {
        hideLoading()
        showAlertDialog(R.string.enquiry_result_exception_title, getString(R.string.enquiry_result_octopus_card_cannot_be_read), R.string.ok, 104, true)
    }

    override fun onRetryChanged(isFromProxy: Boolean) {
        hideLoading()
        showAlertDialog(R.string.enquiry_result_exception_title, getString(R.string.enquiry_result_octopus_card_cannot_be_read), R.string.ok, 104, true)
    }

    /**
     * Delegates to showPaymentError, so this case shows a retry dialog with the payment title.
     */
    override fun onPollingChangedMessage(isFromProxy: Boolean, message: String?) {
        showPaymentError(isFromProxy, message)
    }

    /**
     * message must be non-null, because message!! throws otherwise.
     */
    fun showPaymentError(isFromProxy: Boolean, message: String?) {
        hideLoading()
        showAlertDialog(R.string.payment_result_octopus_card_cannot_be_read, message!!, R.string.retry, 104, true)
    }

    /**
     * The builder wraps the created dialog and sets its title, message and button label before
     * show. fragmentManager!! requires the fragment to be attached.
     */
    open fun showAlertDialog(titleRes: Int, errorMsg: String, positiveButtonLabel: Int, dialogRequestCode: Int, cancelable: Boolean) {
        val dialog = AlertDialogFragment.newInstance(this, dialogRequestCode, cancelable)
        val builder = AlertDialogFragment.Builder(dialog)
        builder.setTitleRes(titleRes)
        builder.setMessage(errorMsg)
        builder.setPositiveButtonLabel(positiveButtonLabel)
        dialog.show(fragmentManager!!, AlertDialogFragment::class.java.simpleName)
    }


    // Concrete enquiry screens supply their own OOS type.
    open fun getOosType(): Int {
        throw NullPointerException()
    }

    companion object
}
