/*
 * Hosts a QR-display payment: it builds its own launch intent, reads the intent extras back into
 * fields, hands them to QrDisplayViewModel and starts the view model's payment state machine.
 * onBeforeBinding wires the view model's logger, repository and QR encoder. readIntentExtras fills
 * the fields, and applyIntentExtras copies them into the view model before firing the Start
 * trigger. showRootFragment either shows the result fragment built by createRootFragment or, when
 * the view model's polling flag is off, returns the payment details to the caller and finishes.
 */
package com.brabeto.octopusframework.ui.qrdisplay

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.brabeto.cardoperation.core.controller.CardOpService
import com.brabeto.octopusframework.cardenquiry.CardOperationBundles
import com.brabeto.octopusframework.cardenquiry.FormatUtils
import com.brabeto.octopusframework.b.PrefKeys
import com.brabeto.octopusframework.tapcard.CardOperationResultFragment2
import com.brabeto.octopusframework.tapcard.PaymentSuccessFragment
import com.brabeto.octopusframework.operation.PaymentRecord
import com.brabeto.octopusframework.logging.DefaultMessageLogger
import com.brabeto.octopusframework.qrcode.QrCodeGeneratorImpl
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayFragment
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayPaymentActivity
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel
import com.brabeto.octopusframework.ui.qrdisplay.data.QrDisplayStatusInfo
import com.brabeto.octopusframework.ui.qrdisplay.data.QrPaymentRepository
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrDisplayRepository
import java.math.BigDecimal

class QrDisplayPaymentActivity : BaseQrDisplayPaymentActivity() {

    companion object {

        /**
         * Token, sdkVersion and merchantName are always written and are later read with !!. The
         * four nullable arguments are written only when non-null, so readIntentExtras keeps its
         * defaults for any that are absent. The application type travels as its enum name and is
         * turned back into the enum with getApplicationTypeByString.
         */
        fun newIntent(
            context: Context,
            token: String,
            applicationType: CardOpService.ApplicationType,
            sdkVersion: String,
            qrType: Int,
            showReceipt: Boolean,
            merchantName: String,
            receiptId: String?,
            deviceId: String?,
            amount: BigDecimal?,
            remainingTime: Long?
        ): Intent {
            return Intent(context, QrDisplayPaymentActivity::class.java).apply {
                putExtra(PrefKeys.getTokenKey(), token)
                putExtra(PrefKeys.getApplicationTypeKey(), applicationType.name)
                putExtra(PrefKeys.getSdkVersionKey(), sdkVersion)
                putExtra(PrefKeys.getOosTypeKey(), qrType)
                putExtra(PrefKeys.getSuccessScreenKey(), showReceipt)
                putExtra(PrefKeys.getMerchantNameKey(), merchantName)
                receiptId?.let { putExtra(PrefKeys.getReceiptIdKey(), it) }
                deviceId?.let { putExtra(PrefKeys.getDeviceIdKey(), it) }
                // toPlainString avoids exponent notation; for example, BigDecimal("1E+3") is sent
                // as "1000", and readIntentExtras parses it back with BigDecimal(String).
                amount?.let { putExtra(PrefKeys.getTransactionAmountKey(), it.toPlainString()) }
                remainingTime?.let { putExtra(PrefKeys.getRemainingTimeKey(), it) }
            }
        }
    }

    /**
     * The three lateinit fields are set in readIntentExtras. shouldUseLifecycleHelper and
     * applyIntentExtras read them, so both must run after it or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String
    lateinit var applicationType: CardOpService.ApplicationType
    lateinit var sdkVersion: String
    private var amount: BigDecimal? = null
    /**
     * These defaults apply when the launch intent lacks the matching extra: qrType 2, showReceipt
     * true, empty strings, and a null amount.
     */
    private var qrType = 2
    private var showReceipt = true
    private var merchantName = ""
    private var receiptId = ""
    private var deviceId = ""

    override fun onBeforeBinding() {
        super.onBeforeBinding()
        // The dependencies are set on the view model before initStateMachine is called, and the
        // state machine only receives its Start trigger later, in applyIntentExtras.
        viewModel = ViewModelProvider(this).get(QrDisplayViewModel::class.java)
        val messageLogger = DefaultMessageLogger()
        val qrPaymentRepository = QrPaymentRepository()
        val qrDisplayRepository = QrDisplayRepository(qrPaymentRepository)
        val qrCodeGenerator = QrCodeGeneratorImpl()
        viewModel.setLogger(messageLogger)
        viewModel.setRepository(qrDisplayRepository)
        viewModel.setQrEncoder(qrCodeGenerator)
        viewModel.initStateMachine()
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        // Throws NullPointerException if the intent lacks the token; the same holds for sdkVersion
        // and merchantName below.
        token = intent.getStringExtra(PrefKeys.getTokenKey())!!
        applicationType = CardOpService.ApplicationType.getApplicationTypeByString(
            intent.getStringExtra(PrefKeys.getApplicationTypeKey())
        )
        sdkVersion = intent.getStringExtra(PrefKeys.getSdkVersionKey())!!
        qrType = intent.getIntExtra(PrefKeys.getOosTypeKey(), 2)
        showReceipt = intent.getBooleanExtra(PrefKeys.getSuccessScreenKey(), true)
        merchantName = intent.getStringExtra(PrefKeys.getMerchantNameKey())!!
        // The hasExtra guards keep the empty-string defaults when newIntent skipped a null
        // receiptId or deviceId, and they leave amount null when no amount was given.
        if (intent.hasExtra(PrefKeys.getReceiptIdKey())) {
            receiptId = intent.getStringExtra(PrefKeys.getReceiptIdKey())!!
        }
        if (intent.hasExtra(PrefKeys.getDeviceIdKey())) {
            deviceId = intent.getStringExtra(PrefKeys.getDeviceIdKey())!!
        }
        if (intent.hasExtra(PrefKeys.getTransactionAmountKey())) {
            // If the extra holds text that is not a decimal number, the BigDecimal constructor
            // throws NumberFormatException.
            amount = BigDecimal(intent.getStringExtra(PrefKeys.getTransactionAmountKey()))
        }
    }

    override fun shouldUseLifecycleHelper(): Boolean {
        // Only TYPE_0 and TYPE_1 answer true; any other application type answers false.
        return when (applicationType) {
            CardOpService.ApplicationType.TYPE_0 -> true
            CardOpService.ApplicationType.TYPE_1 -> true
            else -> false
        }
    }

    override fun createQrFragment(): BaseQrDisplayFragment {
        return QrDisplayPaymentFragment()
    }

    override fun createRootFragment(): PaymentSuccessFragment {
        // Both casts assume that the view model is the QrDisplayViewModel set in onBeforeBinding
        // and that its qrInfo is a QrDisplayStatusInfo; otherwise they throw ClassCastException.
        val viewModel: QrDisplayViewModel = viewModel as QrDisplayViewModel

        val paymentResult = viewModel.qrInfo as QrDisplayStatusInfo
        // The bundle combines a PaymentRecord built from cardOperationInfo with the view model's
        // application type, payment reference, QR code and retry limit.
        return CardOperationResultFragment2.factory.newInstance(
            supportFragmentManager,
            CardOperationBundles.factory.createBundle(
                PaymentRecord(paymentResult.cardOperationInfo),
                viewModel.applicationType,
                viewModel.paymentReference,
                viewModel.qrCode,
                viewModel.retryLimit
            )
        )
    }

    override fun showRootFragment() {
        val viewModel: QrDisplayViewModel = viewModel as QrDisplayViewModel
        // With the polling flag on, the base class shows the root fragment; otherwise the payment
        // details go straight back to the caller.
        if (viewModel.isPolling) {
            super.showRootFragment()
        } else {
            val paymentResult = viewModel.qrInfo as QrDisplayStatusInfo

            // The result carries the reference, card id, transaction ref, the amount as a plain
            // string and the transaction time formatted by FormatUtils.formatDateTime. It is
            // returned with the success code from PrefKeys.helper just before the activity
            // finishes.
            val intent = Intent()
            intent.putExtra(PrefKeys.getReceiptIdKey(), viewModel.paymentReference)
            intent.putExtra(PrefKeys.getReferenceKey(), paymentResult.cardOperationInfo.cardId)
            intent.putExtra(PrefKeys.getAccountIdKey(), paymentResult.cardOperationInfo.transactionRef)
            intent.putExtra(
                PrefKeys.getTransactionAmountKey(),
                paymentResult.cardOperationInfo.amount.toPlainString()
            )
            intent.putExtra(
                PrefKeys.getPaymentTimeKey(),
                FormatUtils.formatDateTime(paymentResult.cardOperationInfo.transactionTime)
            )
            setResult(PrefKeys.helper.successResultCode, intent)
            finish()
        }
    }

    override fun onPaymentFinished() {

    }

    override fun applyIntentExtras() {
        super.applyIntentExtras()
        val viewModel: QrDisplayViewModel = viewModel as QrDisplayViewModel

        // Copies every parsed field into the view model. The Start trigger is sent last, so the
        // state machine begins only after all values are set.
        viewModel.setToken(token)
        viewModel.setApplicationType(applicationType)
        viewModel.setSdkVersion(sdkVersion)
        viewModel.setRetryLimit(qrType)
        viewModel.setPolling(showReceipt)
        viewModel.setQrCode(merchantName)
        viewModel.setPaymentReference(receiptId)
        viewModel.setDisplayText(deviceId)
        viewModel.setAmount(amount)

        viewModel.stateMachine.handleEvent(BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.Start.INSTANCE)
    }

    /**
     * Returns null; in this class the success result intent is built in showRootFragment instead.
     */
    override fun createResultIntent(): Intent? {
        return null
    }


}
