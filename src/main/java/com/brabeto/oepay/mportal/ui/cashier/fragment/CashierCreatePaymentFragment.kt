/*
 * A cashier screen that takes a payment amount and a merchant reference and hands them to its host
 * activity through FragmentListener. Separate handler objects are each given the fragment and
 * wired to the input view, the NFC banner and the badge. The screen observes three view models:
 * one scoped to the fragment and two scoped to the activity. Voice-recognition and scanner results
 * come back through onActivityResult and fill the input view. The companion's static helpers let
 * the handler classes reach members they otherwise could not. The lateinit views and view models
 * must be set by bindViews and initViewModel before any setup or observer code reads them.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierMainViewModel
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierNfcViewModel
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.nfc.NfcStateViewModel
import com.brabeto.oepay.mportal.speech.SpeechAmountParser
import com.brabeto.oepay.mportal.ui.cashier.view.CashierInputAmountView
import com.brabeto.oepay.mportal.ui.cashier.view.MessageBannerView
import java.math.BigDecimal
import javax.inject.Inject

class CashierCreatePaymentFragment : BaseCashierFragment() {

    private lateinit var inputAmountView: CashierInputAmountView
    private lateinit var nfcDisabledMessageView: MessageBannerView
    private lateinit var playStoreImageView: ImageView

    private lateinit var nfcStateViewModel: NfcStateViewModel
    private lateinit var cashierMainViewModel: CashierMainViewModel
    /**
     * Internal so that AmountCheckCoroutine can read isSettingEnabled through the fragment.
     */
    internal lateinit var viewModel: CashierNfcViewModel
    /**
     * Set in onAttach and cleared in onDetach, so callers use a safe call and drop the payment
     * request while the fragment is detached.
     */
    internal var listener: FragmentListener? = null

    @Inject lateinit var appExecutors: CoroutineContexts

    override val layoutId: Int
        get() = R.layout.fragment_cashier_create_payment

    override val screenName: String
        get() = "CashierCreatePaymentFragment"

    override fun getItemCount(): Int {
        return R.string.cashier_create_payment_title
    }

    interface FragmentListener {
        fun onCreatePayment(amount: BigDecimal, reference: String?, askAgain: Boolean, enableDevicePayment: Boolean)
    }

    private fun setupPlayStoreBadge() {
        playStoreImageView.setOnClickListener(OpenUriClickListener(this@CashierCreatePaymentFragment))
    }

    private fun setupInputAmountView() {
        // Each handler holds this fragment and is cast to the function type the view's setter
        // expects.
        inputAmountView.setOnCreatePaymentClickListener(AmountInputHandler2(this@CashierCreatePaymentFragment) as (BigDecimal, String?) -> Unit)
        inputAmountView.setOnVoiceButtonClickListener(OpenHelpAction(this@CashierCreatePaymentFragment) as () -> Unit)
        // Assigned as a property, not through a setter; the view receives a checker that takes a
        // callback.
        inputAmountView.audioPermissionChecker = RequestAudioPermissionAction(this@CashierCreatePaymentFragment) as (() -> Unit) -> Unit
        inputAmountView.setOnMerchantReferenceButtonClickListener(OpenMerchantReferenceScanner(this@CashierCreatePaymentFragment) as () -> Unit)
    }

    private fun setupNfcDisabledMessage() {
        val message = getString(R.string.cashier_alert_message_nfc_disabled)
        nfcDisabledMessageView.setMessage(message)
        nfcDisabledMessageView.setOnClickListener(OpenNfcSettingsClickListener(this@CashierCreatePaymentFragment))
    }

    override fun setupViews() {
        super.setupViews()
        setupInputAmountView()
        setupNfcDisabledMessage()
        setupPlayStoreBadge()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed even if
        // the fragment lives on.
        viewModel.loading.observe(viewLifecycleOwner, FragmentLoadingStateObserver(this@CashierCreatePaymentFragment))
        nfcStateViewModel.state.observe(viewLifecycleOwner, PosStatusObserver(this@CashierCreatePaymentFragment))
        cashierMainViewModel.loadedData.observe(viewLifecycleOwner, MerchantReferenceObserver2(this@CashierCreatePaymentFragment))
        viewModel.error.observe(viewLifecycleOwner, FragmentErrorObserver(this@CashierCreatePaymentFragment))
    }

    override fun initViewModel() {
        // Scoped to this fragment, so a new fragment instance gets its own instance.
        viewModel = ViewModelProvider(this@CashierCreatePaymentFragment, this@CashierCreatePaymentFragment.viewModelFactory)
            .get(CashierNfcViewModel::class.java)
        // Activity-scoped with the default factory, so NFC state is shared with other fragments of
        // the same activity.
        nfcStateViewModel = ViewModelProvider(requireActivity())
            .get(NfcStateViewModel::class.java)
        cashierMainViewModel = ViewModelProvider(requireActivity(), this@CashierCreatePaymentFragment.viewModelFactory)
            .get(CashierMainViewModel::class.java)
    }

    /**
     * Overwrites both fields at once, for example when a payment is filled back in from elsewhere.
     */
    fun fillInputAmount(amount: BigDecimal, remark: String) {
        inputAmountView.setAmount(amount)
        inputAmountView.setMerchantReference(remark)
    }

    fun resetInputAmount() {
        // The view may not be bound yet
        if (this::inputAmountView.isInitialized) {
            inputAmountView.clearAmount()
            inputAmountView.clearMerchantReference()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This makes sure that the container activity has implemented the callback interface.
        // If not, it throws an exception
        try {
            // A failed cast is rethrown with a message that names the activity, so a wrong host
            // fails at attach time and not at the first payment.
            this@CashierCreatePaymentFragment.listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement FragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the activity once detached.
        listener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches act only on RESULT_OK with non-null data; this branch reads speech
        // recognizer phrases together with their confidence scores.
        if (requestCode == 7328 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val confidences = data.getFloatArrayExtra(RecognizerIntent.EXTRA_CONFIDENCE_SCORES)
                if (result != null && confidences != null) {
                    // The parser weighs the phrases by their confidences. A null amount returns
                    // early, so the keyboard is not toggled and the field keeps its old value.
                    val amount = SpeechAmountParser().parsePhrases(result, confidences)
                    if (amount == null) {
                        return
                    }
                    inputAmountView.setAmount(amount)
                }
                // Runs even when the phrase list or the scores are missing, but not after an
                // unparsable phrase.
                toggleKeyboard()
            }
        } else if (requestCode == 5811 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The reference is changed only when the "scannedResult" extra is present.
                data.getStringExtra("scannedResult")?.let { inputAmountView.setMerchantReference(it) }
            }
        }
    }

    override fun refresh() {
        super.refresh()
        // After a refresh, the keyboard state is toggled again.
        toggleKeyboard()
    }

    override fun clearItems() {
        super.clearItems()
        // Clearing also hides the keyboard, so it does not stay open over an empty screen.
        hideKeyboard()
    }

    companion object {

        fun createInstance(): CashierCreatePaymentFragment {
            // Takes no arguments, so the fragment carries no state in its arguments bundle.
            return CashierCreatePaymentFragment()
        }

        /** Let the fragment's listener classes (Java, in this package) reach its protected and private members. */
        @JvmStatic fun reloadContent(fragment: CashierCreatePaymentFragment) = fragment.dismissProgressDialog()
        /**
         * updateNfcState shows the progress dialog with the given cancelable flag. Both view
         * getters read lateinit fields and throw if they are called before bindViews.
         */
        @JvmStatic fun updateNfcState(fragment: CashierCreatePaymentFragment, cancelable: Boolean) = fragment.showProgressDialog(cancelable)
        @JvmStatic fun showError(fragment: CashierCreatePaymentFragment, error: ApplicationError) = fragment.showError(error)
        @JvmStatic fun getNfcDisabledMessageView(fragment: CashierCreatePaymentFragment): MessageBannerView = fragment.nfcDisabledMessageView
        @JvmStatic fun getInputAmountView(fragment: CashierCreatePaymentFragment) = fragment.inputAmountView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        // These lookups must run before setupViews, because the setup methods dereference these
        // fields.
        inputAmountView = view.findViewById(R.id.cardview_input_amount)
        nfcDisabledMessageView = view.findViewById(R.id.message_nfc_disabled)
        playStoreImageView = view.findViewById(R.id.google_play_badge)
    }
}
