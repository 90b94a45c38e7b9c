/*
 * Runs a card-tap practice screen on top of a card enquiry base fragment. Polling callbacks from
 * the base are turned into updates on an activity-scoped CardPoolingViewModel. The fragment
 * observes that view model's LiveData to drive five trial indicators, a status text and an
 * NFC-disabled banner. onViewCreated must bind views first, then set up content, then register
 * observers, because the later steps use the lateinit views. Most callbacks only post EMPTY
 * status; a successful read advances the queue and starts a countdown.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brabeto.cardoperation.core.controller.CardOpService
import com.brabeto.cardoperation.enquiry.pojo.CardData
import com.brabeto.oepay.mportal.BuildConfig
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.card.tutorial.CardPoolingViewModel
import com.brabeto.oepay.mportal.locale.IntentHelper
import com.brabeto.oepay.mportal.locale.Logger2
import com.brabeto.oepay.mportal.nfc.NfcStateViewModel
import com.brabeto.oepay.mportal.ui.card.views.TrialIndicatorView
import com.brabeto.oepay.mportal.ui.cashier.view.MessageBannerView
import com.brabeto.octopusframework.b.PrefKeys
import com.brabeto.octopusframework.tapcard.BaseEnquiryFragment

class CardTapTutorialPracticeFragment : BaseEnquiryFragment() {

    /**
     * onAttach casts the host activity to this interface, so any activity that shows this fragment
     * must implement it; the companion's getListener exposes the result.
     */
    interface FragmentListener {
        fun onPracticeFinished()
    }

    /**
     * Assigned only in setupObservers. Any overridden callback that runs before onViewCreated
     * would hit an uninitialised lateinit and throw.
     */
    private lateinit var viewModel: CardPoolingViewModel
    private lateinit var nfcStateViewModel: NfcStateViewModel

    private var listener: FragmentListener? = null
    private var viewCache: HashMap<Any, Any>? = null

    private lateinit var nfcDisabledMessageView: MessageBannerView
    private lateinit var cardPollStatusTextView: TextView
    private lateinit var pollCardImageView: ImageView

    private lateinit var trialIndicatorView1: TrialIndicatorView
    private lateinit var trialIndicatorView2: TrialIndicatorView
    private lateinit var trialIndicatorView3: TrialIndicatorView
    private lateinit var trialIndicatorView4: TrialIndicatorView
    private lateinit var trialIndicatorView5: TrialIndicatorView

    /**
     * The order must match viewModel.cells: the observer for cell i receives index i, so
     * trial_indicator_1 pairs with cell 0 and trial_indicator_5 with cell 4.
     */
    private val trialIndicatorViews = ArrayList<TrialIndicatorView>()

    /**
     * Setup observers
     */
    private fun setupObservers() {
        // Scoping both view models to the activity means any other component asking the same
        // activity's provider gets the same instances, and they survive this view being destroyed.
        viewModel = ViewModelProvider(requireActivity()).get(CardPoolingViewModel::class.java)
        nfcStateViewModel = ViewModelProvider(requireActivity()).get(NfcStateViewModel::class.java)

        // Each cell gets its own observer that remembers its index, so a change to one cell
        // addresses one indicator.
        viewModel.cells.forEachIndexed { index, observable ->
            observable.observe(viewLifecycleOwner, TrialIndicatorObserver(index, this))
        }

        // assignWaitingCell is called once per view creation, after the queueFull observer is
        // registered, so a completion it triggers is already observed.
        viewModel.queueFull.observe(viewLifecycleOwner, PollingCompletedObserver(this))
        viewModel.assignWaitingCell()
        viewModel.countdownRunning.observe(viewLifecycleOwner, RepollingChangeObserver(this))

        nfcStateViewModel.state.observe(viewLifecycleOwner, PowerStateObserver(this))
        viewModel.status.observe(viewLifecycleOwner, PracticeStateObserver(this))
    }

    /**
     * Sets up practice content
     */
    private fun setupContent() {
        // Loads the polling animation from the app's assets into the image view.
        Glide.with(this)
                .load(pollAnimationUrl)
                .into(pollCardImageView)

        // In every build type except release, tapping the animation attaches a retry handler.
        if (BuildConfig.BUILD_TYPE != "release") {
            pollCardImageView.setOnClickListener(RetryClickListener(this))
        }

        // The banner text is set once here; observers decide its later state.
        getString(R.string.cashier_alert_message_nfc_disabled).let {
            nfcDisabledMessageView.setMessage(it)
        }
    }

    override fun onTapStart() {
        // postValue delivers on the main thread, so it can be called from any thread.
        viewModel.status.postValue(CardPoolingViewModel.PoolingStatus.EMPTY)
    }

    override fun onPollingChangedDetails(isPolling: Boolean, code: String?, message: String?) {
        viewModel.status.postValue(CardPoolingViewModel.PoolingStatus.EMPTY)
    }

    companion object {

        /** Let the fragment's observers and listeners (Java, in this package) reach its private members. */
        @JvmStatic fun getListener(fragment: CardTapTutorialPracticeFragment) = fragment.listener
        @JvmStatic fun getEnquiryHelper(fragment: CardTapTutorialPracticeFragment) = fragment.enquiryCardOperationHelper
        @JvmStatic fun getCardPollStatusTextView(fragment: CardTapTutorialPracticeFragment) = fragment.cardPollStatusTextView
        @JvmStatic fun getTrialIndicatorViews(fragment: CardTapTutorialPracticeFragment) = fragment.trialIndicatorViews
        @JvmStatic fun getNfcDisabledMessageView(fragment: CardTapTutorialPracticeFragment) = fragment.nfcDisabledMessageView

        private var pollAnimationUrl = "file:///android_asset/card_polling.gif"

        /**
         * Builds the argument bundle under the keys PrefKeys supplies, with application type
         * TYPE_1.
         */
        fun createInstance(): CardTapTutorialPracticeFragment {
            val args = Bundle()
            args.putString(PrefKeys.helper.getApplicationTypeKey(), CardOpService.ApplicationType.TYPE_1.toString())
            args.putString(PrefKeys.helper.getSdkVersionKey(), "")

            val fragment = CardTapTutorialPracticeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The loading flag is ignored; every call reports a bad position to the view model.
     */
    override fun setLoading(loading: Boolean) {
        viewModel.onBadPosition()
    }

    override fun onPollingChanged(isPolling: Boolean) {
        viewModel.status.postValue(CardPoolingViewModel.PoolingStatus.EMPTY)
    }

    /**
     * The base handling runs first, then the queue advances and the countdown restarts for the
     * next trial.
     */
    override fun onCardOperationSuccess(cardOperationResult: CardData?) {
        super.onCardOperationSuccess(cardOperationResult)
        Logger2.logDebug("[Practice] cardOperationSuccess")
        viewModel.advanceQueue()
        viewModel.startCountdown()
    }

    override fun onTag(tag: Any?) {
        super.onTag(tag)

        // The countdown starts only when the polling state reports it is not detecting; while
        // detecting, a tag changes nothing here.
        val detector = enquiryCardOperationHelper.pollingState
        if(!detector.isDetecting()) {
            viewModel.startCountdown()
        }
    }

    override fun onPollingChangedMessage(isPolling: Boolean, message: String?) {
        viewModel.status.postValue(CardPoolingViewModel.PoolingStatus.EMPTY)
    }

    override fun onDialogChanged(isShowing: Boolean) {
        viewModel.status.postValue(CardPoolingViewModel.PoolingStatus.EMPTY)
    }

    override fun onRetryChanged(isRetrying: Boolean) {
        viewModel.status.postValue(CardPoolingViewModel.PoolingStatus.EMPTY)
    }

    override fun releaseViews() {
        viewCache?.clear()
    }

    override fun showConnectedText() {
        Logger2.logDebug("[Practice] pollConnected")
        viewModel.onPolling()
    }

    override fun showDisconnectedText() {
    }

    /**
     * Always returns the constant 1 to the base class.
     */
    override fun getOosType(): Int {
        return 1
    }

    /**
     * Only RESULT_OK matters. Request 104 resets the status to EMPTY and 106 opens the Play Store
     * intent; any other result gets only the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            viewModel.status.postValue(CardPoolingViewModel.PoolingStatus.EMPTY)
        } else if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            startActivity(IntentHelper.INSTANCE.createPlayStoreIntent(requireContext()))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement FragmentListener fails at attach time with an exception
        // naming the activity.
        listener = try {
            activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement FragmentListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_card_tap_tutorial_practice, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached fragment from holding onto the activity.
        listener = null
    }

    /**
     * Order matters: setupContent uses the views that bindViews assigns, and setupObservers needs
     * both the views and the view lifecycle owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupContent()
        setupObservers()
    }

    /**
     * The inflated layout must contain every one of these ids, or findViewById returns null for a
     * non-null lateinit and throws.
     */
    private fun bindViews(view: View) {
        nfcDisabledMessageView = view.findViewById(R.id.message_nfc_disabled)
        pollCardImageView = view.findViewById(R.id.imageview_location)
        cardPollStatusTextView = view.findViewById(R.id.textview_card_poll_status)

        trialIndicatorView1 = view.findViewById(R.id.trial_indicator_1)
        trialIndicatorView2 = view.findViewById(R.id.trial_indicator_2)
        trialIndicatorView3 = view.findViewById(R.id.trial_indicator_3)
        trialIndicatorView4 = view.findViewById(R.id.trial_indicator_4)
        trialIndicatorView5 = view.findViewById(R.id.trial_indicator_5)

        trialIndicatorViews.add(trialIndicatorView1)
        trialIndicatorViews.add(trialIndicatorView2)
        trialIndicatorViews.add(trialIndicatorView3)
        trialIndicatorViews.add(trialIndicatorView4)
        trialIndicatorViews.add(trialIndicatorView5)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view cache only after the base class has torn down its view state.
        releaseViews()
    }
}
