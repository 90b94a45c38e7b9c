/*
 * Runs the tap-card enquiry screen. It builds a payment dialog layout, reads an amount from its
 * arguments and starts the enquiry with session ids that include a stored refresh token and that
 * amount. Detection on the host is turned on after the base setup finishes. On success it stops
 * polling, stores the balance and transaction history in the ApplicationInitHelper singleton and
 * opens the transaction history fragment.
 */
package com.brabeto.octopusframework.tapcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.fresco.networking.instrumentation.AnimatedDraweeView
import com.google.android.material.button.MaterialButton
import app.device.UsbDevice
import com.brabeto.cardoperation.enquiry.pojo.CardData
import com.brabeto.cardoperation.enquiry.pojo.TxnHistoryItem
import com.brabeto.octopusframework.NfcDetectorHost as NfcController
import com.brabeto.octopusframework.R
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper
import com.brabeto.octopusframework.cardenquiry.PreferenceStore
import com.brabeto.octopusframework.constants.Constants
import com.brabeto.octopusframework.layout.PaymentDialogLayout
import com.brabeto.octopusframework.util.FragmentUtil
import com.brabeto.octopusframework.util.SoundUtil

open class EnquiryTapCardFragment : BaseEnquiryFragment() {

    /**
     * This value feeds the header config in setupEnquiryCodes, the polling GIF URL and the enquiry
     * start call.
     */
    override fun getOosType(): Int {
        return 2
    }

    override fun createProgressDialog() {
        super.createProgressDialog()
        // Adds AMOUNT to the arguments the base reads, and startWithSessionIds uses it later.
        enquiryFragmentViewModel.amount = arguments!!.getString(Constants.AMOUNT)
    }

    lateinit var dialogBackgroundView: PaymentDialogLayout

    /**
     * Runs first in onActivityCreated, before the view models exist, so it uses only the view and
     * getOosType.
     */
    override fun setupViews() {
        requireView().run {
            findViewById<TextView>(R.id.title_textview).setText(R.string.tap_card_subtitle)
            findViewById<AnimatedDraweeView>(R.id.payment_dialog_tap_card_image).setImageURI(SoundUtil.getPollingGifUrl(getOosType()))
            findViewById<TextView>(R.id.textview_tap).setText(getString(R.string.simple_tap_card_description_enquiry))
            findViewById<MaterialButton>(R.id.payment_dialog_cancel_button).setOnClickListener(FinishOnClickListener(this@EnquiryTapCardFragment))

        }
    }

    /**
     * Ignores the view from super and returns a new PaymentDialogLayout holding the tap-card
     * layout.
     */
    override fun createContentView(view: View?): View {
        dialogBackgroundView = PaymentDialogLayout(context)
        dialogBackgroundView.addLayout(R.layout.tap_card_fragment_layout)
        dialogBackgroundView.whiteBackgroundLayout.visibility = View.VISIBLE
        dialogBackgroundView.findViewById<View>(R.id.imageview_qr_payment).visibility = View.GONE
        dialogBackgroundView.findViewById<View>(R.id.divider_switch).visibility = View.GONE
        return dialogBackgroundView
    }

    /**
     * Does not call super. Instead of the base start call it passes the stored refresh token and
     * amount, and it does not enable detection here.
     */
    override fun startEnquiry(usbDevice: UsbDevice?) {
        enquiryOperationManager.startWithSessionIds(activity!!, enquiryFragmentViewModel.applicationType, getOosType(), usbDevice, enquiryFragmentViewModel.header, enquiryFragmentViewModel.sdkVersion, PreferenceStore.getInstance().getRefreshToken(ApplicationInitHelper.getInstance().application), enquiryFragmentViewModel.amount)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val host = activity as NfcController
        // pollingState is this same detector, so detection is enabled once setup completes rather
        // than when the enquiry starts.
        host.detector.enableDetection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 104) {
            enquiryCardOperationHelper.pollingState.setAllowPolling(true)
            val host = requireActivity() as NfcController
            host.release()
        }
    }

    /**
     * Does not call super and disallows polling, the reverse of the base behavior, so no further
     * card is read while history is shown.
     */
    override fun onCardOperationSuccess(cardData: CardData?) {
        hideLoading()
        enquiryCardOperationHelper.pollingState.setAllowPolling(false)
        ApplicationInitHelper.getInstance().setAmount(cardData?.balance)
        // Requires txnHistoryItemList to be a non-null ArrayList, or the cast throws.
        ApplicationInitHelper.getInstance().setPendingItems(cardData?.txnHistoryItemList as ArrayList<TxnHistoryItem>)
        showTransactionHistory()
    }

    protected open fun showTransactionHistory() {
        val args = Bundle()
        // The bundle is empty because the balance and history are passed through
        // ApplicationInitHelper instead.
        TransactionHistoryFragment.Companion.show(requireFragmentManager(), args)
    }


    companion object {

        /**
         * args must carry APPLICATION_TYPE, SDK_VERSION and AMOUNT, since createProgressDialog
         * reads all three.
         */
        fun show(fragmentManager: FragmentManager, args: Bundle?) {
            val f = EnquiryTapCardFragment()
            f.arguments = args
            FragmentUtil.addFragment(fragmentManager, f, R.id.fragment_container, false)

        }
    }
}
