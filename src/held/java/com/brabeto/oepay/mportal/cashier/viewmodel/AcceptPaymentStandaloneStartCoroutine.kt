/*
 * Runs the start-up sequence of the standalone payment screen as one suspend pass over the view
 * model's state and events. A version result that is not a success ends the pass, and so do a
 * forced update and expired terms, each after awaiting an event. The pass then loads the payment
 * and sets the live-data flags. Depending on the location flags, it starts motion tracking and
 * fetches the card payment in a loop that may ask the user to retry. The flags cleared along the
 * way (locationStarted, dataReady) decide which later location steps still run.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel

import com.brabeto.mpcore.base.error.OwletError
import com.brabeto.mpcore.pojo.card.CardPaymentStatus
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode
import com.brabeto.oepay.mportal.extensions.contains
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo
import com.brabeto.oepay.mportal.result.ApiResult
import org.threeten.bp.A

internal class AcceptPaymentStandaloneStartCoroutine(
    private val viewModel: AcceptPaymentStandaloneViewModel,
    private val paymentId: String?
) {
    /**
     * Checks the app version and terms, loads the payment, fetches the card payment
     * (again while it needs a retry and the user agrees) and finally stores the last location.
     */
    suspend fun invokeSuspend() {
        (this.viewModel.fetchVersionInfo() as? ApiResult.Success<*>)?.run {
            if ((value as VersionInfo).needForceUpdateApp()) {
                // A forced update only awaits locationEvent, and the return skips everything else,
                // including the payment query.
                viewModel.locationEvent.await()
                return
            }
            val versionInfo = viewModel.versionInfoLiveData.value
            if (versionInfo != null && versionInfo.hasNewTnc()) {
                // The same live-data value is read again, so both checks see one version info.
                val cashierInfo = viewModel.versionInfoLiveData.value
                if (cashierInfo != null && cashierInfo.isTncGraceExpired()) {
                    viewModel.confirmEvent.await()
                    return
                }
                // New terms are still inside the grace period: after cancelEvent completes,
                // start-up goes on.
                viewModel.cancelEvent.await()
            }
        } ?: return
        // Set just above, so checkNotNull on the next line cannot throw.
        viewModel.connectedFlag = paymentId != null
        if (viewModel.isLocationEnabled && checkNotNull(viewModel.connectedFlag)) {
            // If the card is not enabled, oepayEnabledEvent decides: true clears the three
            // location flags and continues, false ends start-up.
            if (!viewModel.cardEnabledEvent.await()) {
                if (viewModel.oepayEnabledEvent.await()) {
                    viewModel.locationEnabled = false
                    viewModel.locationStarted = false
                    viewModel.dataReady = false
                } else {
                    return
                }
            }
        }
        // A null payment ends start-up before any live-data flag is set.
        val queryResult = viewModel.queryPayment(paymentId) as QrPaymentInfo?
        if (queryResult == null) {
            return
        }
        viewModel.updatingLiveData.value = true
        viewModel.cardConnectedLiveData.value = true
        viewModel.cardReadyLiveData.value = true
        viewModel.oepayReadyLiveData.value = true
        // The flag may have been cleared above, in which case motion tracking is not started.
        if (viewModel.locationStarted) {
            viewModel.lastUpdateTime = A.b()
            viewModel.motionManager.start()
        }
        if (viewModel.dataReady) {
            viewModel.setCurrentLocation(viewModel.requestLastLocation())
        }
        if (viewModel.isLocationEnabled) {
            // This keeps the last successful result, so a failure on a later pass is judged on the
            // earlier status.
            var cardPaymentInfo: CardPaymentInfo? = null
            var amountError = false
            var repeat: Boolean
            do {
                val pairError = viewModel.cardRepository.fetchCardPayment(paymentId)
                if (pairError is ApiResult.Success<*>) {
                    viewModel.cardResultLiveData.value = pairError.value
                    cardPaymentInfo = pairError.value as CardPaymentInfo?
                } else if (pairError is ApiResult.Failure) {
                    (pairError.resolveError() as? OwletError)?.run {
                        if (errorCode == OwletError.ErrorCode.InvalidCardTransactionAmountException) {
                            viewModel.statusLiveData.value = ConnectionMode.OEPAY_ONLY
                            amountError = true
                        }
                    }
                }
                // motionEnabledEvent is awaited only when the status is RETRY or FAIL, because of
                // the short-circuit.
                repeat = cardPaymentInfo?.cardPaymentStatus.contains(
                    CardPaymentStatus.RETRY,
                    CardPaymentStatus.FAIL
                ) && viewModel.motionEnabledEvent.await()
                // An accepted retry switches to OEPAY_ONLY and clears the location flags before
                // fetching again.
                if (repeat) {
                    viewModel.statusLiveData.value = ConnectionMode.OEPAY_ONLY
                    viewModel.locationEnabled = false
                    viewModel.locationStarted = false
                    viewModel.dataReady = false
                }
            } while (repeat && !amountError)
        }
        // OEPay is marked connected whatever the card fetch returned.
        viewModel.oepayConnectedLiveData.run {
            value = true
        }
        // dataReady is false here whenever any clearing step above ran.
        if (viewModel.dataReady) {
            viewModel.cachedLocation = viewModel.requestLastLocation()
        }
    }
}
