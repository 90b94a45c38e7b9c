/*
 * Runs a card top-up flow in three fragment steps: a card-information screen built from a verify
 * result, a payment screen that waits for a card read, and a result screen showing figures from
 * the card operation response. Fragments report back through the callback interfaces implemented
 * here, and each step replaces the previous one through showFragment. An NfcComponent is built in
 * onCreate from the resolved detector type and forwards every result it receives to the listener a
 * fragment registered. An intent flagged as incomplete opens straight on the payment screen, using
 * arguments rebuilt from intent extras. For TYPE_11, leaving the flow or stopping asks the
 * Bluetooth reader to show its welcome screen.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity

import cardinfo.CardInformationFragment
import device.DeviceInfo
import logging.Logger
import extras.IntentExtras
import androidx.lifecycle.lifecycleScope
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType
import com.brabeto.cardoperation.payment.pojo.CardOperationResponse
import com.brabeto.mpcore.base.helper.FormatHelper
import com.brabeto.mpcore.pojo.merchant.CreateTopUpCardResult
import com.brabeto.mpcore.pojo.merchant.TopUpCardVerifyResult
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity
import java.math.BigDecimal
import javax.inject.Inject
import nfc.NfcCapable
import nfc.NfcComponent
import nfcmodel.NfcError
import nfcmodel.NfcReaderState
import nfcmodel.NfcResult
import kotlinx.coroutines.launch
import resources.R
import topup.TopupCardPaymentFragment
import topup.TopupCardResultFragment

class TopupCardInformationActivity : GeneralToolbarActivity(), NfcCapable,
    CardInformationFragment.Callback, TopupCardPaymentFragment.Callback, TopupCardResultFragment.Callback {

    private val tag = "TopupCardInformationActivity"

    /**
     * Read lazily from the extra written by createIntent; it is null when the activity was started
     * through createIncompleteIntent, which never writes this key.
     */
    private val mTopUpCardVerifyResult: TopUpCardVerifyResult? by
        IntentExtras.ObjectExtra<TopUpCardVerifyResult>("TOP_UP_CARD_VERIFY_RESULT")
    /**
     * Holds the selected device's name from createIntent; resolveApplicationType treats any
     * non-null value as a reason to pick TYPE_11.
     */
    private val selectedMfDeviceName: String? by IntentExtras.StringExtra("selected-mf-device")

    /**
     * Used only when detectorType is TYPE_11, to show the welcome screen and to be released in
     * onDestroy.
     */
    @Inject
    lateinit var bluetoothReaderController: BluetoothReaderController

    protected lateinit var nfcComponent: NfcComponent
    /**
     * Filled by readAppTypeFromIntent when the intent has a parseable app-type extra, and
     * preferred over every other source in resolveApplicationType.
     */
    private var initialAppType: ApplicationType? = null
    /**
     * Assigned in onCreate before nfcComponent is built; onDestroy and showMF67DefaultScreen read
     * it, so reaching them before onCreate would throw.
     */
    private lateinit var detectorType: ApplicationType
    /**
     * Set by a fragment through setOnFragmentNewIntentListener; onDataReceived reads it, so data
     * arriving before any fragment registers throws UninitializedPropertyAccessException.
     */
    private lateinit var onFragmentNewIntentListener: NfcCapable.OnFragmentNewIntentListener
    override fun getScreenName(): String = tag

    override fun getNfcReaderState(): NfcReaderState = nfcComponent.state

    override fun getToolbarTitle(): String = getString(R.string.topup_card_information_title)

    override fun showsHomeAsUp(): Boolean {
        return true
    }

    override fun cardOperationIsReady() {
    }

    override fun onCardOperationResult(cardOperationResponse: CardOperationResponse) {
        // The result screen gets the amount prefixed with "+", the balance, the full transaction
        // time and the last add-value date only; octopusNo must be non-null or the !! below
        // throws.
        val transactionAmount = cardOperationResponse.transactionAmount
        val balance = cardOperationResponse.balance
        val transactionTime = cardOperationResponse.transactionTime
        val lastAddValueDate = cardOperationResponse.lastAddValueDate
        val octopusNo = cardOperationResponse.octopusNo
        showFragment(
            TopupCardResultFragment.newInstance(
                "+" + FormatHelper.formatHKDDecimal(transactionAmount),
                FormatHelper.formatHKDDecimal(balance),
                FormatHelper.formatDisplayFullDate(transactionTime),
                octopusNo!!,
                FormatHelper.formatDisplayDateOnly(lastAddValueDate)
            ),
            false,
            true
        )
    }

    /**
     * Only the payment screen reacts, and it gets goBack(true), while back and home navigation
     * call goBack() without an argument.
     */
    override fun refreshCurrentFragment() {
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment is TopupCardPaymentFragment) {
            currentFragment.goBack(true)
        }
    }

    override fun onTopUpCardCreated(
        topUpCardResult: CreateTopUpCardResult,
        finalAmount: BigDecimal,
        balance: BigDecimal
    ) {
        // detectorType is handed to the payment fragment, and remainingSeconds is converted with
        // toInt() to the Int it takes.
        showFragment(
            TopupCardPaymentFragment.newInstance(
                detectorType,
                topUpCardResult.token,
                topUpCardResult.cardidListV2,
                topUpCardResult.ftRandom,
                topUpCardResult.refNum,
                topUpCardResult.remainingSeconds.toInt(),
                finalAmount, balance
            ), false, true
        )
    }

    override fun onFlowCancelled() {
        finish()
        showMF67DefaultScreen()
    }

    /**
     * When finished, one back stack entry is popped if any exist and the activity stays open;
     * otherwise the activity closes. Either way the reader welcome screen is requested.
     */
    override fun onFlowFinished(isFinished: Boolean) {
        if (isFinished) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            }
        } else {
            finish()
        }
        showMF67DefaultScreen()
    }

    override fun setOnFragmentNewIntentListener(
        listener: NfcCapable.OnFragmentNewIntentListener
    ) {
        onFragmentNewIntentListener = listener
    }

    override fun onNfcDetectionStopped() {
        nfcComponent.stopDetection()
    }

    /**
     * Back on the payment screen is left to the fragment, back on the first or last screen closes
     * the flow, and any other fragment gets default handling.
     */
    override fun onBackPressed() {
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment is TopupCardPaymentFragment) {
            currentFragment.goBack()
        } else if (currentFragment is CardInformationFragment || currentFragment is TopupCardResultFragment) {
            finish()
            showMF67DefaultScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before nfcComponent is built below, because the component takes
        // detectorType.name.
        resolveApplicationType()
        // Resume an incomplete top-up from the values passed in the intent
        if (intent.extras != null && intent.extras!!.getBoolean("is_incomplete")) {
            appType = intent.extras?.getString(BUNDLE_KEY_APP_TYPE)
            token = intent.extras?.getString(BUNDLE_KEY_TOKEN)
            cardListV2 = intent.extras?.getString(BUNDLE_KEY_CARD_LIST_V2)
            ftRandom = intent?.extras?.getString(BUNDLE_KEY_FT_RANDOM)
            refNumber = intent.extras?.getString(BUNDLE_KEY_REF_NUMBER)
            // Both BigDecimal extras are cast with as, so a missing or non-BigDecimal value throws
            // here.
            toppupAmount =
                intent?.extras?.getSerializable(BUNDLE_KEY_TOPUP_AMOUNT) as java.math.BigDecimal
            // getInt gives 0 when the key is absent.
            interval = intent?.extras?.getInt(BUNDLE_KEY_INTERVAL)
            balance = intent.extras?.getSerializable(BUNDLE_KEY_BALANCE) as java.math.BigDecimal
            Logger.debug("Jordan test run to isIncomplete false")
            Logger.debug("Jordan test final isIncomplete:" + intent.extras?.getBoolean("is_incomplete"))
            Logger.debug("Jordan test final BUNDLE_KEY_APP_TYPE:" + appType)
            Logger.debug("Jordan test final BUNDLE_KEY_TOKEN:" + "***")
            Logger.debug("Jordan test final BUNDLE_KEY_CARD_LIST_V2:" + cardListV2)
            Logger.debug("Jordan test final ftRandom:" + "***")
            Logger.debug("Jordan test final refNumber:" + refNumber)
            Logger.debug("Jordan test final toppupAmount:" + toppupAmount)
            Logger.debug("Jordan test final interval:" + interval)
            Logger.debug("Jordan test final balance:" + balance)

            // Replaces the type from resolveApplicationType; a null app type falls back to TYPE_1,
            // and a name that is not a constant makes valueOf throw IllegalArgumentException.
            detectorType =
                ApplicationType.valueOf(appType ?: "TYPE_1")
        }
        // Each result the component delivers is passed unchanged to the fragment's listener.
        nfcComponent =
            NfcComponent(this, lifecycle, detectorType.name, object : NfcComponent.Callback {

                override fun onDataReceived(deviceConfigResult: NfcResult<out Any?, out NfcError>) {
                    onFragmentNewIntentListener.onFragmentNewIntent(
                        deviceConfigResult
                    )
                }
            })



        nfcComponent.initialize()
        // Fragments are added only on a fresh start, since after recreation the fragment manager
        // restores the current one; on the incomplete path null values become empty strings and 0.
        if (savedInstanceState == null) {
            if (intent.extras != null && intent.extras!!.getBoolean("is_incomplete")) {
                showFragment(
                    TopupCardPaymentFragment.newInstance(
                        detectorType,
                        token ?: "",
                        cardListV2 ?: "",
                        ftRandom ?: "",
                        refNumber ?: "",
                        interval ?: 0,
                        toppupAmount,
                        balance
                    ), false, true

                )

            } else {
                // The !! throws when the verify result extra is absent, so a normal start has to
                // come through createIntent.
                showFragment(
                    CardInformationFragment.newInstance(mTopUpCardVerifyResult!!),
                    false,
                    true
                )
            }
        }
    }

    /**
     * Cleanup runs before super.onDestroy and afterCleanup after it, the same before-and-after
     * pairing used in onPause and onResume.
     */
    override fun onDestroy() {
        nfcComponent.cleanup()
        if (detectorType == ApplicationType.TYPE_11) {
            bluetoothReaderController.release()
        }
        super.onDestroy()
        nfcComponent.afterCleanup()
    }

    /**
     * Home mirrors back on the payment screen, but closes the flow for every other fragment, where
     * onBackPressed would fall back to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            val currentFragment: Fragment? = getCurrentFragment()
            if (currentFragment is TopupCardPaymentFragment) {
                currentFragment.goBack()
            } else {
                finish()
                showMF67DefaultScreen()
            }
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        nfcComponent.pause()
        super.onPause()
        nfcComponent.afterPause()
    }

    override fun onResume() {
        nfcComponent.resume()
        super.onResume()
        nfcComponent.afterResume()
    }

    /**
     * Requests the welcome screen on every stop, whether the flow ended or the activity just went
     * out of view.
     */
    override fun onStop() {
        super.onStop()
        showMF67DefaultScreen()
    }

    /**
     * Only the card-information screen is told, and hasFocus is not checked, so it is called on
     * every focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment is CardInformationFragment) {
            currentFragment.onWindowFocusGained()
        }
    }

    /**
     * Order of preference: app type from the intent, then TYPE_11 when a device name was passed,
     * else TYPE_1; for example, no app-type extra plus a selected-mf-device name gives TYPE_11.
     */
    private fun resolveApplicationType() {
        val selectedApplicationType = when {
            initialAppType != null -> {
                initialAppType
            }

            selectedMfDeviceName != null -> {
                ApplicationType.TYPE_11
            }

            else -> {
                ApplicationType.TYPE_1
            }
        }
        detectorType = selectedApplicationType!!
    }

    /**
     * Returns early when there are no extras or no app-type key; a value that is not an
     * ApplicationType name makes valueOf throw.
     */
    override fun readAppTypeFromIntent() {
        super.readAppTypeFromIntent()
        val extras = intent.extras ?: return
        if (!extras.containsKey(BUNDLE_KEY_APP_TYPE)) {
            return
        }
        val stringExtra = intent.getStringExtra(BUNDLE_KEY_APP_TYPE)
        if (stringExtra != null) {
            initialAppType = ApplicationType.valueOf(stringExtra)
        }
    }

    /**
     * Runs on the background dispatcher within lifecycleScope and does nothing unless detectorType
     * is TYPE_11.
     */
    private fun showMF67DefaultScreen() {
        lifecycleScope.launch(getDispatcherProvider().background()) {
            if (detectorType == ApplicationType.TYPE_11) {
                bluetoothReaderController.showScreen(BluetoothReaderScreen.Welcome(getAppConfig().getWelcomeText()))
            }
        }
    }

    // Values of an incomplete top-up read from the intent
    private var appType: String? = ""
    /**
     * These defaults stay in place unless the intent marks an incomplete top-up, and only that
     * path reads them.
     */
    private var token: String? = ""
    private var cardListV2: String? = ""
    private var ftRandom: String? = ""
    private var refNumber: String? = ""
    private var toppupAmount: BigDecimal = BigDecimal.ZERO
    private var interval: Int? = 0
    private var balance: BigDecimal = BigDecimal.ZERO

    /**
     * Keys here must match the reads in onCreate and readAppTypeFromIntent; the literal
     * "is_incomplete" used elsewhere has the same value as BUNDLE_KEY_IS_INCOMPLETE.
     */
    companion object IntentFactory {
        private const val BUNDLE_KEY_APP_TYPE = "app-type"
        private const val BUNDLE_KEY_TOKEN = "token"
        private const val BUNDLE_KEY_CARD_LIST_V2 = "card-list-v2"
        private const val BUNDLE_KEY_FT_RANDOM = "ft-random"
        private const val BUNDLE_KEY_REF_NUMBER = "ref-number"
        private const val BUNDLE_KEY_INTERVAL = "interval"
        private const val BUNDLE_KEY_TOPUP_AMOUNT = "topup_amount"
        private const val BUNDLE_KEY_BALANCE = "balance"
        private const val BUNDLE_KEY_IS_INCOMPLETE = "is_incomplete"

        /**
         * Starts a fresh flow: the app type is written only when given, and is_incomplete is
         * false, so onCreate shows the card-information screen.
         */
        fun createIntent(
            context: Context,
            topUpCardVerifyResult: TopUpCardVerifyResult,
            applicationType: ApplicationType?,
            selectedDevice: DeviceInfo?
        ): Intent {
            return Intent(context, TopupCardInformationActivity::class.java).apply {
                applicationType?.run { putExtra(BUNDLE_KEY_APP_TYPE, name) }
                putExtra("TOP_UP_CARD_VERIFY_RESULT", topUpCardVerifyResult)
                putExtra("selected-mf-device", selectedDevice?.name)
                putExtra("is_incomplete", false)
            }
        }

        /**
         * Packs what onCreate needs to reopen on the payment screen; with isIncomplete false the
         * normal path runs instead, and it needs a verify result extra that is never written here.
         */
        fun createIncompleteIntent(
            context: Context,
            isIncomplete: Boolean,
            appType: String,
            token: String,
            cardListV2: String,
            ftRandom: String,
            refNumber: String,
            interval: Int,
            toppupAmount: java.math.BigDecimal,
            balance: java.math.BigDecimal
        ): Intent {
            return Intent(context, TopupCardInformationActivity::class.java).apply {
                Logger.debug("Jordan test first isIncomplete:" + isIncomplete)
                Logger.debug("Jordan test first BUNDLE_KEY_APP_TYPE:" + appType)
                Logger.debug("Jordan test first BUNDLE_KEY_TOKEN:" + "***")
                Logger.debug("Jordan test first BUNDLE_KEY_CARD_LIST_V2:" + cardListV2)
                Logger.debug("Jordan test first ftRandom:" + "***")
                Logger.debug("Jordan test first refNumber:" + refNumber)
                Logger.debug("Jordan test first toppupAmount:" + toppupAmount)
                Logger.debug("Jordan test first interval:" + interval)
                Logger.debug("Jordan test first balance:" + balance)
                // All values go into one Bundle, which putExtras merges into the intent's extras.
                val bundle = Bundle()
                bundle.putString(BUNDLE_KEY_APP_TYPE, appType)
                bundle.putString(BUNDLE_KEY_TOKEN, token)
                bundle.putString(BUNDLE_KEY_CARD_LIST_V2, cardListV2)
                bundle.putString(BUNDLE_KEY_FT_RANDOM, ftRandom)
                bundle.putString(BUNDLE_KEY_REF_NUMBER, refNumber)
                bundle.putInt(BUNDLE_KEY_INTERVAL, interval)
                bundle.putSerializable(BUNDLE_KEY_TOPUP_AMOUNT, toppupAmount)
                bundle.putSerializable(BUNDLE_KEY_BALANCE, balance)
                bundle.putBoolean(BUNDLE_KEY_IS_INCOMPLETE, isIncomplete)
                putExtras(bundle)
            }
        }

    }

}
