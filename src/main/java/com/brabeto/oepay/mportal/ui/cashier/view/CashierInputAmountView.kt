/*
 * Lets a cashier enter a payment amount by typing or by holding a microphone control while a
 * SpeechRecognizer listens, with an optional merchant reference beside it. Each constructor
 * inflates the same layout and attaches listener objects that reach back into the view through the
 * companion's static accessors. The amount to pay is kept in the amount field, written only
 * through updateAmount. createPayment hands that amount and the trimmed reference to the callback
 * set by setOnCreatePaymentClickListener. showAmountInput and showVoiceInput cross-fade the two
 * groups of views and swap the create button's click handler, so the button does nothing while the
 * voice group is showing.
 */
package com.brabeto.oepay.mportal.ui.cashier.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Vibrator
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt.fadeIn
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt.fadeOut
import com.brabeto.oepay.mportal.extensions.EditTextExtensionsKt.moveCursorToEnd
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt.zoomIn
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt.zoomOut
import com.brabeto.oepay.mportal.locale.RootMessages
import java.math.BigDecimal

/**
 * View for entering payment amount. Can be entered either by keypad or by voice.
 *
 */
class CashierInputAmountView : RelativeLayout, View.OnTouchListener {

    /**
     * Starts at zero and is changed only through the companion's updateAmount. createPayment sends
     * this value, not the current text of amountEditText, so the two match only if the listeners
     * keep them in step.
     */
    private var amount = BigDecimal.ZERO
    private var createPaymentListener: ((amount: BigDecimal, merchantReference: String?) -> Unit)? = null
    private var voiceButtonListener: (() -> Unit)? = null
    private var merchantReferenceListener: (() -> Unit)? = null
    /**
     * Receives the action that starts speech input and decides whether to run it. While this is
     * null, checkAudioPermission drops the action, so voice input never starts.
     */
    var audioPermissionChecker: ((doAction: () -> Unit) -> Unit)? = null
    /**
     * Kept because showAmountInput and showVoiceInput read it to decide whether to fade the
     * reference views in or out.
     */
    private var merchantReferenceEnabled = false

    private val inputTitleView: TextView
    private val speechTitleView: TextView
    private val createPaymentButton: Button
    private val currencyView: TextView
    private val amountEditText: EditText
    private val micImageView: ImageView
    private val voiceButton: FloatingActionButton
    private val speechProgressBar: ProgressBar
    private val merchantReferenceEditText: EditText
    private val scannerButton: ImageView

    private val vibrator: Vibrator
    private val speechRecognizer: SpeechRecognizer
    /**
     * Set through updateVoiceBusy. While true, startVoiceInput ignores new presses so a second
     * recognition is not started on top of a running one.
     */
    private var voiceBusy = false

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cashier_input_amount, this, true)

        inputTitleView = findViewById(R.id.textview_input_title)
        speechTitleView = findViewById(R.id.textview_speech_title)
        createPaymentButton = findViewById(R.id.button_create_payment)
        currencyView = findViewById(R.id.textview_currency)
        amountEditText = findViewById(R.id.edittext_amount)
        micImageView = findViewById(R.id.imageview_mic)
        voiceButton = findViewById(R.id.button_voice)
        speechProgressBar = findViewById(R.id.progressbar_speech)
        merchantReferenceEditText = findViewById(R.id.edittext_merchant_reference)
        scannerButton = findViewById(R.id.button_scanner)

        // The vibrator gives the short pulses in onTouch when a hold starts and ends.
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // setup create payment button
        createPaymentButton.setOnClickListener(ConfirmAmountClickListener(this))

        // setup amount EditText
        amountEditText.filters = arrayOf(RootMessages.DecimalInputFilter(6, 1))
        // The editor-action, key and text listeners all receive this view. setText calls made by
        // setAmount and clearAmount also reach the text watcher, because Android fires
        // TextWatchers for programmatic changes too.
        amountEditText.setOnEditorActionListener(AmountEditorActionListener(this))
        amountEditText.setOnKeyListener(AmountEnterKeyListener(this))
        amountEditText.addTextChangedListener(AmountTextWatcher(this))

        // setup listening trigger
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // The permission is checked only here, at construction. If it is granted later,
            // runEnableVoiceTouch must be called to switch from tap wiring to press-and-hold
            // wiring.
            enableVoiceTouch()
        } else {
            enableVoiceTap()
        }

        // setup speech recognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        // The recognizer is created once per view. Its results go to AmountSpeechResultListener,
        // and onTouch stops it when the finger lifts.
        speechRecognizer.setRecognitionListener(AmountSpeechResultListener(this))

        // The voice button starts in the zoomed-out state that showAmountInput also leaves it in.
        // Only showVoiceInput zooms it in.
        zoomOut(voiceButton)
        scannerButton.setOnClickListener(AmountCallbackClickListener(this))
    }

    /**
     * Performs the same setup as the one-argument constructor. Every val field must be assigned
     * here as well, so any change has to be made in all three constructors.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cashier_input_amount, this, true)

        inputTitleView = findViewById(R.id.textview_input_title)
        speechTitleView = findViewById(R.id.textview_speech_title)
        createPaymentButton = findViewById(R.id.button_create_payment)
        currencyView = findViewById(R.id.textview_currency)
        amountEditText = findViewById(R.id.edittext_amount)
        micImageView = findViewById(R.id.imageview_mic)
        voiceButton = findViewById(R.id.button_voice)
        speechProgressBar = findViewById(R.id.progressbar_speech)
        merchantReferenceEditText = findViewById(R.id.edittext_merchant_reference)
        scannerButton = findViewById(R.id.button_scanner)

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // setup create payment button
        createPaymentButton.setOnClickListener(ConfirmAmountClickListener(this))

        // setup amount EditText
        amountEditText.filters = arrayOf(RootMessages.DecimalInputFilter(6, 1))
        amountEditText.setOnEditorActionListener(AmountEditorActionListener(this))
        amountEditText.setOnKeyListener(AmountEnterKeyListener(this))
        amountEditText.addTextChangedListener(AmountTextWatcher(this))

        // setup listening trigger
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            enableVoiceTouch()
        } else {
            enableVoiceTap()
        }

        // setup speech recognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer.setRecognitionListener(AmountSpeechResultListener(this))

        zoomOut(voiceButton)
        scannerButton.setOnClickListener(AmountCallbackClickListener(this))
    }

    /**
     * Same setup as the other two constructors, with the style attribute passed to RelativeLayout.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cashier_input_amount, this, true)

        inputTitleView = findViewById(R.id.textview_input_title)
        speechTitleView = findViewById(R.id.textview_speech_title)
        createPaymentButton = findViewById(R.id.button_create_payment)
        currencyView = findViewById(R.id.textview_currency)
        amountEditText = findViewById(R.id.edittext_amount)
        micImageView = findViewById(R.id.imageview_mic)
        voiceButton = findViewById(R.id.button_voice)
        speechProgressBar = findViewById(R.id.progressbar_speech)
        merchantReferenceEditText = findViewById(R.id.edittext_merchant_reference)
        scannerButton = findViewById(R.id.button_scanner)

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // setup create payment button
        createPaymentButton.setOnClickListener(ConfirmAmountClickListener(this))

        // setup amount EditText
        amountEditText.filters = arrayOf(RootMessages.DecimalInputFilter(6, 1))
        amountEditText.setOnEditorActionListener(AmountEditorActionListener(this))
        amountEditText.setOnKeyListener(AmountEnterKeyListener(this))
        amountEditText.addTextChangedListener(AmountTextWatcher(this))

        // setup listening trigger
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            enableVoiceTouch()
        } else {
            enableVoiceTap()
        }

        // setup speech recognizer
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer.setRecognitionListener(AmountSpeechResultListener(this))

        zoomOut(voiceButton)
        scannerButton.setOnClickListener(AmountCallbackClickListener(this))
    }

    /**
     * Handle touch listener and vibrate
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A null event matches no branch and falls through to return false.
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                vibrator.vibrate(50)
                startVoiceInput()
                // performClick lets accessibility services see the press as a click. Returning
                // true consumes ACTION_DOWN, which Android requires before it will deliver the
                // matching ACTION_UP or ACTION_CANCEL to this listener.
                view?.performClick()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                vibrator.vibrate(50)
                // ACTION_CANCEL is treated like a release, so listening also ends when the gesture
                // is taken away, for example by a parent that intercepts it.
                speechRecognizer.stopListening()
                return true
            }
        }

        return false
    }

    /**
     * Set merchant reference enabled at run time
     */
    fun setMerchantReferenceEnabled(enabled: Boolean) {
        merchantReferenceEnabled = enabled
        // GONE rather than INVISIBLE removes the reference field and scanner button from the
        // layout entirely.
        merchantReferenceEditText.visibility = if (enabled) View.VISIBLE else View.GONE
        scannerButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setOnCreatePaymentClickListener(listener: ((amount: BigDecimal, merchantReference: String?) -> Unit)?) {
        createPaymentListener = listener
    }

    fun setOnVoiceButtonClickListener(listener: (() -> Unit)?) {
        voiceButtonListener = listener
    }

    fun setOnMerchantReferenceButtonClickListener(listener: (() -> Unit)?) {
        merchantReferenceListener = listener
    }

    fun clearAmount() {
        amountEditText.setText("")
    }

    /**
     * Show the given amount, or clear the field when it is null
     */
    fun setAmount(amount: BigDecimal?) {
        if(amount != null) {
            // toPlainString avoids exponent notation. For example, BigDecimal("1E+3") is written
            // as "1000", not "1E+3".
            amountEditText.setText(amount.toPlainString())
            // Places the cursor after the inserted digits so further typing appends to the amount.
            moveCursorToEnd(amountEditText)
        } else {
            amountEditText.setText("")
        }
    }

    fun setMerchantReference(merchantReference: String?) {
        merchantReferenceEditText.setText(merchantReference)
    }

    fun clearMerchantReference() {
        merchantReferenceEditText.setText("")
    }

    /**
     * Trimmed merchant reference, or null when blank
     */
    private fun getMerchantReference(): String? {
        // For example, "  A12 " becomes "A12", and a field holding only spaces gives null.
        val dirtyRef = merchantReferenceEditText.text.trim()
        if(dirtyRef.isEmpty()) {
            return null
        } else {
            return dirtyRef.toString()
        }
    }

    /**
     * Show views for amount input and hide views for voice input
     */
    private fun showAmountInput() {
        fadeIn(inputTitleView)
        fadeIn(currencyView)
        fadeIn(amountEditText)
        fadeIn(createPaymentButton)
        // After the first switch back from voice mode, the button uses AmountSendClickListener
        // instead of the ConfirmAmountClickListener set in the constructor.
        createPaymentButton.setOnClickListener(AmountSendClickListener(this))

        zoomIn(micImageView)
        fadeOut(speechProgressBar)
        fadeOut(speechTitleView)
        zoomOut(voiceButton)

        if(merchantReferenceEnabled) {
            fadeIn(scannerButton)
            fadeIn(merchantReferenceEditText)
        }
    }

    /**
     * Hide views for amount input and show views for voice input
     */
    private fun showVoiceInput() {
        fadeOut(inputTitleView)
        fadeOut(currencyView)
        fadeOut(amountEditText)
        fadeOut(createPaymentButton)
        // A no-op listener keeps the faded-out button from acting on taps while voice input is
        // showing.
        createPaymentButton.setOnClickListener(NoOpClickListener())

        zoomOut(micImageView)
        fadeIn(speechProgressBar)
        fadeIn(speechTitleView)
        zoomIn(voiceButton)

        if(merchantReferenceEnabled) {
            fadeOut(scannerButton)
            fadeOut(merchantReferenceEditText)
        }
    }

    /**
     * Setup view for voice input - touch to start
     */
    private fun enableVoiceTouch() {
        // Press-and-hold wiring: the mic image gets its own touch listener, and the voice button
        // uses this view's onTouch. The mic's click listener is cleared so a tap does not also
        // trigger the tap-mode action.
        micImageView.setOnTouchListener(AmountTouchListener(this))
        micImageView.setOnClickListener(null)

        voiceButton.setOnTouchListener(this)
    }

    /**
     * setup view for voice input - tap to start
     */
    private fun enableVoiceTap() {
        micImageView.setOnTouchListener(null)
        // Tap wiring, used when audio permission was missing at construction: touches on the voice
        // button are no longer handled, and tapping the mic goes to ClearAmountClickListener.
        micImageView.setOnClickListener(ClearAmountClickListener(this))

        voiceButton.setOnTouchListener(null)
    }

    /**
     * notify listener to create payment
     */
    private fun createPayment() {
        createPaymentListener?.let {
            // Nothing happens if no listener is set. The reference is null when merchant-reference
            // input is disabled and its field is empty.
            it(amount, getMerchantReference())
        }
    }

    /**
     * notify to start voice input by calling to callback function
     */
    private fun startVoiceInput() {
        if(!voiceBusy) {
            // Speech input starts only if audioPermissionChecker runs the action it is given.
            checkAudioPermission(StartSpeechInputAction(this) as () -> Unit)
        }
    }

    /**
     * Pass the action to the audio permission checker, if one is set
     */
    private fun checkAudioPermission(doAction: () -> Unit) {
        audioPermissionChecker?.let {
            it(doAction)
        }
    }

    /** Lets the view's listener classes (Java, in this package) reach its private members. */
    companion object {
        @JvmStatic fun runSubmitPayment(view: CashierInputAmountView) = view.createPayment()
        @JvmStatic fun runShowAmountInput(view: CashierInputAmountView) = view.showAmountInput()
        @JvmStatic fun runShowVoiceInput(view: CashierInputAmountView) = view.showVoiceInput()
        @JvmStatic fun runEnableVoiceTouch(view: CashierInputAmountView) = view.enableVoiceTouch()
        @JvmStatic fun runCheckAudioPermission(view: CashierInputAmountView, doAction: () -> Unit) = view.checkAudioPermission(doAction)
        @JvmStatic fun readMerchantReference(view: CashierInputAmountView) = view.getMerchantReference()
        @JvmStatic fun getCreatePaymentListener(view: CashierInputAmountView) = view.createPaymentListener
        @JvmStatic fun getMerchantReferenceListener(view: CashierInputAmountView) = view.merchantReferenceListener
        /**
         * This accessor and updateAmount are the only way the amount field is read or written from
         * outside the view's own methods.
         */
        @JvmStatic fun getAmount(view: CashierInputAmountView): BigDecimal = view.amount
        @JvmStatic fun updateAmount(view: CashierInputAmountView, amount: BigDecimal) { view.amount = amount }
        @JvmStatic fun updateVoiceBusy(view: CashierInputAmountView, busy: Boolean) { view.voiceBusy = busy }
        @JvmStatic fun getMerchantReferenceEditText(view: CashierInputAmountView) = view.merchantReferenceEditText
        @JvmStatic fun getVoiceButton(view: CashierInputAmountView) = view.voiceButton
        @JvmStatic fun getSpeechRecognizer(view: CashierInputAmountView) = view.speechRecognizer
    }
}
