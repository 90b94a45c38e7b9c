/*
 * Shows a tap-card dialog for a card enquiry and returns the card numbers it reads to the calling
 * activity. show() attaches a new instance with the given bundle. createProgressDialog copies four
 * argument strings into enquiryFragmentViewModel. startEnquiry later reads those values back when
 * it starts the reader operation on the supplied UsbDevice. createContentView builds the dialog
 * layout, and setupViews fills in its title, polling animation, text and cancel button. Polling is
 * allowed again after request code 104 returns and is disallowed once a card is read, after which
 * the activity finishes with a success result.
 */
package com.brabeto.octopusframework.tapcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.fresco.networking.instrumentation.AnimatedDraweeView
import com.google.android.material.button.MaterialButton
import com.brabeto.octopusframework.LayoutRes
import com.brabeto.octopusframework.NfcDetectorHost
import com.brabeto.octopusframework.StringResourceIds
import com.brabeto.octopusframework.ViewResourceIds
import com.brabeto.octopusframework.b.PrefKeys
import com.brabeto.octopusframework.layout.PaymentDialogLayout
import com.brabeto.octopusframework.util.FragmentUtil
import com.brabeto.octopusframework.util.SoundUtil
import app.device.UsbDevice
import com.brabeto.cardoperation.enquiry.pojo.CardData
import c.l.format.NumberPadding

class TapCardFragment2 : BaseEnquiryFragment() {

    companion object {

        /**
         * The bundle may be null here, but createProgressDialog dereferences arguments with !!, so
         * callers must pass a bundle for the enquiry to start.
         */
        fun show(fragmentManager: FragmentManager, bundle: Bundle?) {
            val tapCardFragment = TapCardFragment2()
            tapCardFragment.arguments = bundle
            FragmentUtil.addFragment(
                fragmentManager,
                tapCardFragment,
                ViewResourceIds.fragment_container,
                false
            )
        }
    }

    override fun createProgressDialog() {
        super.createProgressDialog()
        // Each of the four reads throws if arguments is null. A missing key only yields a null
        // string, which startEnquiry then rejects through !! for currency, note and extraInfo.
        enquiryFragmentViewModel.setAmount(arguments!!.getString(PrefKeys.getDeviceIdKey()))
        enquiryFragmentViewModel.setCurrency(arguments!!.getString(PrefKeys.getMposHmacKey()))
        enquiryFragmentViewModel.setNote(arguments!!.getString(PrefKeys.getSpidKey()))
        enquiryFragmentViewModel.setExtraInfo(arguments!!.getString(PrefKeys.getTimestampKey()))
    }

    override fun setupViews() {
        // Uses requireView(), so this must run only after createContentView has returned the
        // layout; called earlier, it throws IllegalStateException.
        val titleTextView: TextView = requireView().findViewById(ViewResourceIds.title_textview)
        titleTextView.setText(StringResourceIds.tap_card_subtitle)
        val payment_dialog_tap_card_image: AnimatedDraweeView =
            requireView().findViewById(ViewResourceIds.payment_dialog_tap_card_image)
        // The animation source depends on getOosType(), which is fixed at 2 in this class.
        payment_dialog_tap_card_image.setImageURI(SoundUtil.getPollingGifUrl(getOosType()))
        val textview_tap: TextView = requireView().findViewById(ViewResourceIds.textview_tap)
        textview_tap.setText(getString(StringResourceIds.simple_tap_card_description_enquiry))
        val payment_dialog_cancel_button: MaterialButton = requireView().findViewById(
            ViewResourceIds.payment_dialog_cancel_button
        )
        payment_dialog_cancel_button.setOnClickListener(DialogFinishListener(this))
    }

    /**
     * Set in createContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogBackgroundView: PaymentDialogLayout

    override fun createContentView(view: View?): View {
        dialogBackgroundView = PaymentDialogLayout(context)
        dialogBackgroundView.addLayout(LayoutRes.tap_card_fragment_layout)
        val whiteBackgroundLayout = dialogBackgroundView.whiteBackgroundLayout
        whiteBackgroundLayout.visibility = View.VISIBLE
        // Hides the QR image and the switch divider so that only the tap-card content shows inside
        // the now visible white background.
        val imageView = dialogBackgroundView.findViewById<View>(ViewResourceIds.imageview_qr_payment)
        imageView.visibility = View.GONE
        val divider = dialogBackgroundView.findViewById<View>(ViewResourceIds.divider_switch)
        divider.visibility = View.GONE
        return dialogBackgroundView
    }

    /**
     * Reads back the values stored by createProgressDialog, so it must run after that call.
     * Currency, note and extraInfo must be non-null or !! throws NullPointerException, while
     * amount may pass through as null.
     */
    override fun startEnquiry(device: UsbDevice?) {
        enquiryOperationManager.startMpos(
            requireActivity(),
            enquiryFragmentViewModel.applicationType,
            getOosType(),
            device,
            enquiryFragmentViewModel.header,
            enquiryFragmentViewModel.sdkVersion,
            enquiryFragmentViewModel.amount,
            enquiryFragmentViewModel.currency!!,
            enquiryFragmentViewModel.note!!,
            enquiryFragmentViewModel.extraInfo!!
        )
    }

    override fun getOosType(): Int {
        return 2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement NfcDetectorHost, or this cast throws
        // ClassCastException.
        val detector = (requireActivity() as NfcDetectorHost).getDetector()
        detector.enableDetection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes only reach the superclass; for 104, polling is allowed again and the
        // host is released.
        if (requestCode == 104) {
            enquiryCardOperationHelper.pollingState.setAllowPolling(true)
            (requireActivity() as NfcDetectorHost).release()
        }
    }

    override fun onCardOperationSuccess(cardData: CardData?) {
        hideLoading()
        enquiryCardOperationHelper.pollingState.setAllowPolling(false)
        val intent = Intent()
        // If cardData is null, both values handed to NumberPadding.padToEightDigits are null.
        intent.putExtra(
            PrefKeys.getOldOctopusNoKey(),
            NumberPadding.padToEightDigits(cardData?.oldOctopusNo)
        )
        intent.putExtra(
            PrefKeys.getOctopusNoKey(),
            NumberPadding.padToEightDigits(cardData?.octopusNo)
        )
        // Both card numbers go back under PrefKeys keys together with the success code from
        // PrefKeys.helper, and the activity then finishes.
        requireActivity().setResult(PrefKeys.helper.successResultCode, intent)
        requireActivity().finish()
    }
}
