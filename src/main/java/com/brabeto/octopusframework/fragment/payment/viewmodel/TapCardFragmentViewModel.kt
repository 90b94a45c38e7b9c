/*
 * Keeps the tap-card screen's inputs and progress as plain mutable properties with defaults in an
 * androidx ViewModel. Only showLoadingLiveData notifies observers. Callers read and write every
 * other field directly.
 */
package com.brabeto.octopusframework.fragment.payment.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brabeto.cardoperation.core.controller.CardOpService
import com.brabeto.octopusframework.operation.CardOperationInfo
import com.brabeto.octopusframework.operation.PendingOperation
import com.calnenix.mobile.analytics.CalnenixDataCollector

/**
 * The state of the tap-card screen that outlives a recreation: the payment's arguments, the
 * fetched payment info, the pending (incomplete) payment, the result texts and the step that waits
 * for a status check.
 */
class TapCardFragmentViewModel : ViewModel() {

    /** The step deferred while the payment status is checked; continueOriginalFlow runs it. */
    enum class Outcome { CANCEL, TIMEOUT, FAILED, ALREADY_SUCCESS_BY_OEPAY, SWITCH_TO_QR }

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var applicationType: CardOpService.ApplicationType
    var token: String? = null
    var merchantRef: String? = null
    var customerId: String? = null
    var orderId: String? = null
    var merchantName: String? = null
    var sdkVersion: String? = null
    var omaConfig: String? = null
    var oosType: Int = 0
    /**
     * Defaults to true, the only flag here that starts on.
     */
    var isShowResultPage: Boolean = true
    var isFetchPaymentInfo: Boolean = false
    var isIncompletePayment: Boolean = false
    var isShowLoading: Boolean = false
    val showLoadingLiveData = MutableLiveData<Boolean>()
    var cardOperationInfo: CardOperationInfo? = null
    var paymentInfo: PendingOperation? = null
    /**
     * The three result texts start empty rather than null.
     */
    var r1Code: String = ""
    var r47Code: String = ""
    var r1000Code: String = ""
    var otherCodeRes: Int = 0
    /**
     * Starts at 0 and is kept with the rest of this state.
     */
    var r1000RetryCount: Int = 0
    /**
     * null until a step is deferred.
     */
    var outcome: Outcome? = null
    var errorMessage: String? = null
    var errorStatus: String? = null
    var isReturnedFromQr: Boolean = false
    var resultIntent: Intent? = null
    var isTimeout: Boolean = false
    var startTime: Long = 0L
    var tracker: CalnenixDataCollector? = null
}
