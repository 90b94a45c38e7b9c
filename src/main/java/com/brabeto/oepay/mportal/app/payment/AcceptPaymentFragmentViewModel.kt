/*
 * Runs the accept-payment screen as a state machine: initialize stores the screen's inputs and
 * fires StartTrigger, and each later step reports its outcome as a trigger that reduce turns into
 * the next state. The main path runs Init, CheckSafetyNet, CheckPrePaymentConditions,
 * PreparePaymentInfos, PreparePayment and AwaitPayment, then either finishes or goes through
 * GetEndLocationInfo and UpdatePaymentInfo. A card-info invalidation detours through
 * DecideCardOrQrOnly. The step objects are built with the whole view model, so they share its live
 * data and the start and end time and location fields. In init, many live data are wired to
 * derived flags that the screen reads.
 */
package com.brabeto.oepay.mportal.app.payment

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.brabeto.cardoperation.core.controller.CardOpService
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.PaymentState.*
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.PaymentTrigger.*
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.core.location.LocationFormatter
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.core.motion.MotionRepository
import com.brabeto.oepay.mportal.core.motion.MotionTimeline
import com.brabeto.oepay.mportal.core.motion.MotionType
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot
import com.brabeto.oepay.mportal.core.nfc.NfcStateController
import com.brabeto.oepay.mportal.core.permission.PermissionGate
import com.brabeto.oepay.mportal.core.play.BackgroundCheck
import com.brabeto.oepay.mportal.core.state.NamedState
import com.brabeto.oepay.mportal.core.state.NamedTrigger
import com.brabeto.oepay.mportal.core.state.StateMachine
import com.brabeto.oepay.mportal.cashier.data.ReaderRepository
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository
import com.brabeto.oepay.mportal.session.SessionChecker
import com.brabeto.oepay.mportal.event.SingleLiveEvent
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.dependsOn
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.dependsOnAllTrue
import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetChecker
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.result.ApiResult
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.threeten.bp.OffsetDateTime

/**
 * Takes every collaborator through the constructor; the internal ones are visible to other code in
 * this module, such as the step objects constructed with this view model.
 */
class AcceptPaymentFragmentViewModel(
    private val appExecutors: CoroutineContexts,
    private val sessionManager: SessionChecker,
    private val playServicesManager: BackgroundCheck,
    private val permissionManager: PermissionGate,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val singleLocationRequest: LocationRequest,
    internal val locationInfoFormatter: LocationFormatter,
    internal val recorder: ActivityRecognitionClient,
    internal val recorderListener: PendingIntent,
    internal val motionRepository: MotionRepository,
    internal val motionSnapshotsFormatter: MotionTimeline,
    internal val safetyNetChecker: SafetyNetChecker,
    internal val readerRepository: ReaderRepository,
    internal val mportalRepository: MportalRepository,
    internal val linkageTokenRepository: LinkageTokenRepository,
    internal val nfcController: NfcStateController,
    internal val logger: CompositeLogger
): BaseViewModel() {

    val applicationType = MutableLiveData<CardOpService.ApplicationType>()
    /**
     * Nullable, so null (not yet set) stays distinct from false; the transition table tests
     * cardPaymentEnabled with == true, so null acts as false there.
     */
    val qrPaymentEnabled = MutableLiveData<Boolean?>()
    val cardPaymentEnabled = MutableLiveData<Boolean?>()
    val amount = MutableLiveData<BigDecimal?>()
    val payText = MutableLiveData<String?>()
    val voucherCode = MutableLiveData<String?>()
    val hasBalance = MutableLiveData<Boolean?>()
    /**
     * Private and not written in the code below, so anything that needs it must go through this
     * class.
     */
    private val isNfcReady = MutableLiveData<Boolean?>()
    /**
     * Holds the cached background-check answer, so a value left here by an earlier run is returned
     * without a new query.
     */
    private val safetyNetPassed = MutableLiveData<Boolean?>()
    internal val safetyNetResult = MutableLiveData<Boolean?>()
    internal val paymentProcessing = MutableLiveData<Boolean?>()
    val qrPaymentInfo = MutableLiveData<QrPaymentInfo?>()
    val cardPaymentInfo = MutableLiveData<CardPaymentInfo?>()
    val shopName = MutableLiveData<String?>()
    val labelText = MutableLiveData<String?>()
    val valueText = MutableLiveData<String?>()
    val paymentTitle = MutableLiveData<String?>()
    val primaryVisible = MutableLiveData<Boolean?>()
    val readyFlag = MutableLiveData<Boolean?>()
    val paymentAllowed = MutableLiveData<Boolean?>()
    val isStarted = MutableLiveData<Boolean?>()
    val remainingSeconds = MutableLiveData<Long?>()
    val sessionCheckEvent = SingleLiveEvent<Boolean>()
    val detectorEvent = SingleLiveEvent<DetectorResult>()
    private val deviceEvent = SingleLiveEvent<BluetoothReaderDevice>()
    val finishEvent = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()
    val qrOnlyEvent = SingleLiveEvent<Unit>()
    /**
     * One of the four inputs to flag, alongside readyFlag, cardPaymentInfo and paymentAllowed.
     */
    val connectedDevice = MutableLiveData<BluetoothReaderDevice?>()
    /**
     * Both amount flags are recomputed from amount alone, so setting amount in initialize updates
     * both.
     */
    val isPositiveAmount = MutableLiveData<Boolean?>()
    val isZeroAmount = MutableLiveData<Boolean?>()
    val selectedCardNumber = MutableLiveData<String?>()
    val allPrimaryVisible = MutableLiveData<Boolean?>()
    val notReady = MutableLiveData<Boolean?>()
    /**
     * notReady is derived from this flag, which makes two layers of derived values.
     */
    val flag = MutableLiveData<Boolean?>()
    val isType11Payment = MutableLiveData<Boolean?>()
    private val isReadyFlag = MutableLiveData<Boolean?>()
    val isType1Payment = MutableLiveData<Boolean?>()
    val isPrimaryShown = MutableLiveData<Boolean?>()
    val isSecondaryShown = MutableLiveData<Boolean?>()
    val isTertiaryShown = MutableLiveData<Boolean?>()
    val isLoadingVisible = MutableLiveData<Boolean?>()
    val isCardReady = MutableLiveData<Boolean?>()

    /**
     * Created while the properties are initialised, before init registers its observers; as an
     * inner class it keeps a reference to this view model.
     */
    val stateMachine = PaymentStateMachine(logger)

    /** The steps post their outcome here; each trigger is handed to the state machine. */
    val triggers = MutableLiveData<PaymentTrigger>()

    /**
     * Internal, so other code in this module can set these four fields; startTime and endTime
     * bound the snapshot query.
     */
    internal var startLocation: Location? = null
    internal var endLocation: Location? = null
    internal var startTime: OffsetDateTime? = null
    internal var endTime: OffsetDateTime? = null
    /**
     * Written only when a snapshot read succeeds; it stays null before that and after a failed
     * read.
     */
    private var motionSnapshots: List<MotionSnapshot>? = null

    /** Awaited by the pre-payment check while the screen shows the update or T&C dialog it hands the event to. */
    val forceUpdateEvent = SingleLiveEvent<Unit>()
    val newTncEvent = SingleLiveEvent<Unit>()
    val tncSignEvent = SingleLiveEvent<Unit>()

    /**
     * The two outcomes that detectorEvent can carry.
     */
    sealed class DetectorResult {
        object DetectedResult: AcceptPaymentFragmentViewModel.DetectorResult()
        object NotDetectedResult: AcceptPaymentFragmentViewModel.DetectorResult()
    }

    private fun onNoOp() {}

    fun reportError(error: ApplicationError) {
        // error comes from BaseViewModel; setting value on a LiveData is only allowed on the main
        // thread.
        this.error.value = error
    }

    // Loads the snapshots recorded between start and end time, then clears the repository.
    suspend fun collectMotionSnapshots(): List<MotionSnapshot>? {
        // If either time is missing, the method returns null before touching the repository, so
        // nothing is cleared.
        val start = startTime ?: return null
        val end = endTime ?: return null
        val result = motionRepository.getSnapshotsBetween(start, end)
        // The clear runs before the result is checked, so it also happens when the read failed.
        motionRepository.clearSnapshots()
        return when (result) {
            is ApiResult.Success -> result.value.also { motionSnapshots = it }
            is ApiResult.Failure -> null
        }
    }

    /**
     * The lint check is suppressed, so location permission must already be granted; otherwise
     * reading lastLocation throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLocation(): Location? =
        withTimeoutOrNull(1000L) {
            // This bridges the Task callbacks into a suspension; lastLocation can succeed with
            // null when no fix is known, and a failure or a wait over one second also gives null.
            suspendCancellableCoroutine<Location?> { cont ->
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener { location -> cont.resume(location) }
                    .addOnFailureListener { cont.resume(null) }
            }
        }

    /**
     * No context is given, so this runs on viewModelScope's main dispatcher. The location and
     * prepare jobs below do the same; the others pass the UI context, as every step writes the
     * screen's live data and the triggers, which must be set on the main thread. Their requests
     * switch to the network context themselves.
     */
    fun checkPrePaymentConditions(): Job =
        viewModelScope.launch(
            block = { CheckPrePaymentConditionsCoroutine(this@AcceptPaymentFragmentViewModel)() }
        )

    /**
     * Each call builds a new step object, so any state it keeps lasts for only one run.
     */
    fun checkSafetyNet(): Job =
        viewModelScope.launch(appExecutors.uiContext,
            block = { CheckSafetyNetCoroutine(this@AcceptPaymentFragmentViewModel)() }
        )

    /**
     * The call returns at once with the Deferred; under viewModelScope's supervisor job, an
     * exception in the block is held there and rethrown on await without cancelling other jobs.
     */
    suspend fun getQrPaymentParamsAsync(): Deferred<ApiResult<QrPaymentInfo?>> =
        viewModelScope.async(appExecutors.uiContext,
            block = { QrPaymentParamsJob(this@AcceptPaymentFragmentViewModel).run() }
        )

    /**
     * Like the QR variant, this is awaited by the caller; it is cancelled with viewModelScope when
     * the view model is cleared.
     */
    fun cardPaymentParamsAsync(): Deferred<ApiResult<CardPaymentInfo?>> =
        viewModelScope.async(appExecutors.uiContext,
            block = { CardPaymentParamsCoroutine(this@AcceptPaymentFragmentViewModel)() }
        )

    /**
     * No context is passed, so the end-location step runs on viewModelScope's default main
     * dispatcher.
     */
    fun getEndLocationInfo(): Job =
        viewModelScope.launch(
            block = { EndLocationInfoJob(this@AcceptPaymentFragmentViewModel).run() }
        )

    /**
     * Builds a new step object on each call, like the other launchers.
     */
    fun getStartLocationInfo(): Job =
        viewModelScope.launch(
            block = { StartLocationInfoJob(this@AcceptPaymentFragmentViewModel).run() }
        )

    fun preparePaymentInfos(): Job =
        viewModelScope.launch(
            block = { PreparePaymentInfosCoroutine(this@AcceptPaymentFragmentViewModel)() }
        )

    fun refreshCardPaymentInfo(): Job =
        viewModelScope.launch(appExecutors.uiContext,
            block = { RefreshCardPaymentInfoContinuation(this@AcceptPaymentFragmentViewModel)() }
        )

    /**
     * Runs on the UI context, so the step can set live data and triggers directly.
     */
    fun updatePaymentInfo(): Job =
        viewModelScope.launch(appExecutors.uiContext,
            block = { UpdatePaymentInfoContinuation(this@AcceptPaymentFragmentViewModel)() }
        )

    /** Payment details are ready: the spinner goes and the payment is taken. */
    fun awaitPayment() {
        // loading is a BaseViewModel field; the visibility rules in init read it together with
        // isStarted.
        loading.value = false
        isStarted.value = true
        // paymentAllowed is the last of the four inputs to flag, so setting it can change flag and
        // then notReady.
        paymentAllowed.value = true
    }

    /**
     * Delegates straight to the session checker; checkPaymentSession calls it first.
     */
    suspend fun checkSessionRefresh(): Boolean = sessionManager.needsLongSessionRefresh()

    /** A payment runs with the cashier's long session or the owner's, as the link's routing opens it for either; the back-end answers for each. */
    suspend fun checkPaymentSession(): Boolean = checkSessionRefresh() || ServiceLocator.getInstance().currentSession.hasSessionKey()

    // The result is cached after the first check; a failed check counts as false.
    suspend fun isBackgroundCheckPassed(): Boolean =
        safetyNetPassed.value ?: when (val result = playServicesManager.checkAvailability()) {
            is ApiResult.Success -> result.value
            is ApiResult.Failure -> false
        }.also { safetyNetPassed.value = it }

    fun recordMotion() {
        // Saves one snapshot of a fixed motion type on each call; the !! turns a failed type
        // lookup into NullPointerException.
        motionRepository.saveSnapshot(MotionSnapshot.factory.create(MotionType.factory.fromCode('X')!!))
    }

    fun initialize(
        detectorType: CardOpService.ApplicationType,
        amountValue: BigDecimal?,
        text: String?,
        label: String?,
        qr: Boolean,
        card: Boolean,
        qrInfo: QrPaymentInfo?,
        cardInfo: CardPaymentInfo?
    ) {
        // Every input is set before StartTrigger, so the later steps and the derived flags see
        // them.
        applicationType.value = detectorType
        amount.value = amountValue
        payText.value = text
        voucherCode.value = label
        qrPaymentEnabled.value = qr
        cardPaymentEnabled.value = card
        qrPaymentInfo.value = qrInfo
        cardPaymentInfo.value = cardInfo
        // Only InitState accepts StartTrigger, so a second call to initialize reaches reduce's
        // throw from CheckSafetyNetState or any later state.
        stateMachine.trigger(StartTrigger)
    }

    /**
     * Each state's name is used in reduce's error message.
     */
    sealed class PaymentState(name: String) : NamedState(name) {
        object InitState:                       PaymentState("Init")
        object CheckSafetyNetState:             PaymentState("CheckSafetyNet")
        object CheckPrePaymentConditionsState:  PaymentState("CheckPrePaymentConditions")
        object PreparePaymentInfosState:        PaymentState("PreparePaymentInfos")
        object GetStartLocationInfoState:       PaymentState("GetStartLocationInfo")
        object PreparePaymentState:             PaymentState("PreparePayment")
        object AwaitPaymentState:               PaymentState("AwaitPayment")
        object DecideCardOrQrOnlyState:         PaymentState("DecideCardOrQrOnly")
        object RefreshCardPaymentInfoState:     PaymentState("RefreshCardPaymentInfo")
        object GetEndLocationInfoState:         PaymentState("GetEndLocationInfo")
        object UpdatePaymentInfoState:          PaymentState("UpdatePaymentInfo")
        object FinishState:                     PaymentState("Finish")
        object ErrorState:                      PaymentState("Error")
    }

    sealed class PaymentTrigger(name: String) : NamedTrigger(name) {
        object StartTrigger:                        PaymentTrigger("Start")
        object SafetyNetPassedTrigger:              PaymentTrigger("SafetyNetPassed")
        object SafetyNetFailedTrigger:              PaymentTrigger("SafetyNetFailed")
        object SessionExpiredTrigger:               PaymentTrigger("SessionExpired")
        object LocationInfoRetrievedTrigger:        PaymentTrigger("LocationInfoRetrieved")
        object LocationInfoNotRetrievedTrigger:     PaymentTrigger("LocationInfoNotRetrieved")
        object CommonPaymentCheckCompleteTrigger:   PaymentTrigger("CommonPaymentCheckComplete")
        object QrPaymentCheckCompleteTrigger:       PaymentTrigger("QrPaymentCheckComplete")
        object PaymentPreparationCompleteTrigger:   PaymentTrigger("PaymentPreparationComplete")
        object PaymentCompleteTrigger:              PaymentTrigger("PaymentComplete")
        object UpdatePaymentCompleteTrigger:        PaymentTrigger("UpdatePaymentComplete")
        object CardPaymentInfoInvalidatedTrigger:   PaymentTrigger("CardPaymentInfoInvalidated")
        object CardPaymentInfoRefreshedTrigger:     PaymentTrigger("CardPaymentInfoRefreshed")
        object DecideCardTrigger:                   PaymentTrigger("DecideCard")
        object DecideQrOnlyTrigger:                 PaymentTrigger("DecideQrOnly")
        object ErrorTrigger:                        PaymentTrigger("Error")
    }

    /**
     * Inner so that reduce can read cardPaymentEnabled from the enclosing view model.
     */
    inner class PaymentStateMachine(
        logManager: CompositeLogger
    ) : StateMachine<PaymentState, PaymentTrigger>(logManager) {

        /**
         * Only InitState accepts StartTrigger, so this start is what makes initialize's trigger
         * legal.
         */
        override fun createInitialState(): PaymentState =
            PaymentState.InitState

        override fun getName() = "AcceptPayment"

        // Transition table: any trigger not listed for a state is rejected.
        override fun reduce(
            currentState: PaymentState,
            trigger: PaymentTrigger
        ): PaymentState {
            // The exception is built on every call but thrown only from an else branch; for
            // example, SafetyNetPassed in InitState gives "Init does not support trigger
            // SafetyNetPassed".
            val e = IllegalStateException(
                "${currentState.name} does not support trigger ${trigger.name}"
            )

            // Matches on state objects of a sealed class with no else branch, so adding a
            // PaymentState without a branch here does not compile.
            return when (currentState) {
                InitState -> when (trigger) {
                    is StartTrigger -> CheckSafetyNetState
                    else -> throw e
                }

                // A failed background check ends the flow in ErrorState, which accepts only
                // QrPaymentCheckComplete and Error from then on.
                CheckSafetyNetState -> when (trigger) {
                    is SafetyNetPassedTrigger -> CheckPrePaymentConditionsState
                    is SafetyNetFailedTrigger -> ErrorState
                    else -> throw e
                }

                CheckPrePaymentConditionsState -> when (trigger) {
                    is CommonPaymentCheckCompleteTrigger -> PreparePaymentInfosState
                    is ErrorTrigger -> ErrorState
                    else -> throw e
                }

                // Both a session expiry and an error lead to ErrorState; only a completed QR check
                // moves on to preparation.
                PreparePaymentInfosState -> when (trigger) {
                    is SessionExpiredTrigger -> ErrorState
                    is QrPaymentCheckCompleteTrigger -> PreparePaymentState
                    is ErrorTrigger -> ErrorState
                    else -> throw e
                }

                GetStartLocationInfoState -> when (trigger) {
                    is LocationInfoRetrievedTrigger -> PreparePaymentState
                    is LocationInfoNotRetrievedTrigger -> ErrorState
                    else -> throw e
                }

                // An invalidation before or during the wait for payment goes to the same decision
                // state.
                PreparePaymentState -> when (trigger) {
                    is PaymentPreparationCompleteTrigger -> AwaitPaymentState
                    is CardPaymentInfoInvalidatedTrigger -> DecideCardOrQrOnlyState
                    else -> throw e
                }

                // Only a cardPaymentEnabled of exactly true goes on to fetch the end location. Null or
                // false finishes at once, and the value is read when the trigger arrives.
                AwaitPaymentState -> when (trigger) {
                    is PaymentCompleteTrigger ->
                        if (cardPaymentEnabled.value == true) GetEndLocationInfoState else FinishState
                    is CardPaymentInfoInvalidatedTrigger -> DecideCardOrQrOnlyState
                    else -> throw e
                }

                // QR-only goes straight back to AwaitPayment and skips preparation; the card
                // branch loops through Refresh and PreparePayment, and it can loop again if the
                // info is invalidated again.
                DecideCardOrQrOnlyState -> when (trigger) {
                    is DecideCardTrigger -> RefreshCardPaymentInfoState
                    is DecideQrOnlyTrigger -> AwaitPaymentState
                    else -> throw e
                }

                RefreshCardPaymentInfoState -> when (trigger) {
                    is CardPaymentInfoRefreshedTrigger -> PreparePaymentState
                    else -> throw e
                }

                // Both outcomes lead to the update, so a missing end location does not stop the
                // payment update.
                GetEndLocationInfoState -> when (trigger) {
                    is LocationInfoRetrievedTrigger -> UpdatePaymentInfoState
                    is LocationInfoNotRetrievedTrigger -> UpdatePaymentInfoState
                    else -> throw e
                }

                UpdatePaymentInfoState -> when (trigger) {
                    is UpdatePaymentCompleteTrigger -> FinishState
                    else -> throw e
                }

                // Finish absorbs only a late Error; any other trigger here still throws.
                FinishState -> when (trigger) {
                    is ErrorTrigger -> FinishState
                    else -> throw e
                }

                // A QrPaymentCheckComplete or Error that arrives after the flow has failed leaves
                // it in ErrorState, instead of throwing.
                ErrorState -> when (trigger) {
                    is QrPaymentCheckCompleteTrigger -> ErrorState
                    is ErrorTrigger -> ErrorState
                    else -> throw e
                }
            }
        }
    }

    /**
     * Runs after every property initialiser above, so each live data and the state machine already
     * exist when they are wired here.
     */
    init {
        // ViewEventHandler is registered with observeForever, so it needs no lifecycle owner.
        stateMachine.observeForever(ViewEventHandler(this))
        // Every value set on triggers goes into the state machine. postValue keeps only the last
        // value if several are posted before the main thread runs, so only setValue on the main
        // thread delivers each trigger.
        triggers.observeForever { stateMachine.trigger(it) }
        // The selected card number is wired to qrPaymentInfo alone, not to cardPaymentInfo.
        dependsOn(selectedCardNumber, arrayOf(qrPaymentInfo), SelectedCardNumber(this))

        dependsOnAllTrue(allPrimaryVisible, primaryVisible)

        // Derived from flag, which is itself built from four sources below.
        dependsOn(notReady, arrayOf(flag), NegatedFlagState(this))

        // Any of the four inputs changing, including a device connecting or paymentAllowed being
        // set in awaitPayment, feeds flag.
        dependsOn(flag, arrayOf(readyFlag, connectedDevice, cardPaymentInfo, paymentAllowed), PaymentReadyState(this))

        dependsOn(isPositiveAmount, arrayOf(amount), PositiveAmountState(this))

        dependsOn(isZeroAmount, arrayOf(amount), ZeroAmountState(this))

        // This rule and the type-1 rule below take the same two inputs and differ only in the rule
        // object.
        dependsOn(isType11Payment, arrayOf(applicationType, cardPaymentEnabled), Type11PaymentState(this))

        dependsOn(isReadyFlag, arrayOf(readyFlag), ReadyFlagState(this))

        dependsOn(isType1Payment, arrayOf(applicationType, cardPaymentEnabled), Type1PaymentState(this))

        // The primary and secondary rules share cardPaymentEnabled, isStarted and loading;
        // awaitPayment changes two of these.
        dependsOn(isPrimaryShown, arrayOf(cardPaymentEnabled, isStarted, loading), PrimaryVisibilityRule(this))

        dependsOn(isSecondaryShown, arrayOf(cardPaymentEnabled, isStarted, loading), SecondaryVisibilityRule(this))

        // Unlike the two rules above, this one does not take isStarted.
        dependsOn(isTertiaryShown, arrayOf(cardPaymentEnabled, loading), SubmitEnabledState(this))

        // Has loading as its only source.
        dependsOn(isLoadingVisible, arrayOf(loading), LoadingState(this))

        // Card readiness depends on the QR payment info as well as on qrPaymentEnabled.
        dependsOn(isCardReady, arrayOf(qrPaymentEnabled, qrPaymentInfo), CardReadyState(this))

        // The title is built from labelText and valueText.
        dependsOn(paymentTitle, arrayOf(labelText, valueText), PaymentTitleText(this))
    }
}
