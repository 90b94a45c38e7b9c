/*
 * Holds the cashier payment screen state: session details read once at construction, QR and card
 * payment results, connectivity, location flags and several event fields for the UI. fetchData
 * checks merchant and session-key data, then either launches FetchDataCoroutine on the main
 * dispatcher or fires navigateEvent. Suspend helpers turn callback APIs into coroutine results:
 * requestLastLocation yields a Location or null through the location listeners, and queryPayment
 * yields a QrPaymentInfo or null through the request handlers. fetchVersionInfo runs its work on
 * the default dispatcher. statusLiveData is derived from the two payment results, loadingLiveData
 * from connectivity, and static accessors let the package's helper classes reach private fields.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;
import com.brabeto.oepay.mportal.core.motion.MotionDetector;
import com.brabeto.oepay.mportal.core.motion.MotionRepository;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;
import com.brabeto.oepay.mportal.event.LiveEvent;
import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo;
import com.brabeto.oepay.mportal.nfc.NfcState;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.payment.model.CardPaymentRepository;
import com.brabeto.oepay.mportal.payment.channel.card.source.CardPaymentDataSource;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentRepository;
import com.brabeto.oepay.mportal.qrcode.lookup.QrCodeLookupImpl;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * With MissingPermission suppressed, nothing in this class checks the location permission; the
 * fused location calls in requestLastLocation and OnLocationSuccessListener rely on it being
 * granted before they run.
 */
@SuppressLint("MissingPermission")
public final class CashierPaymentViewModel extends ViewModel {

    /**
     * Application context used in the constructor to build the MotionDetector and the fused
     * location client.
     */
    private final Context appContext;
    private final LinkageTokenRepository versionInfoRepository;
    private final MutableLiveData<VersionInfo> versionInfoLiveData;
    private final AppPreferences2 spManager;
    /**
     * Latest QR payment info; RequestPaymentSuccessHandler writes to it, and statusLiveData
     * observes it through TransactionDetailObserver.
     */
    private final MutableLiveData<QrPaymentInfo> paymentResultLiveData;
    /**
     * Card payment result, the second source of statusLiveData, observed through
     * TransactionSummaryObserver.
     */
    private final MutableLiveData<CardPaymentInfo> cardResultLiveData;
    private final MutableLiveData<NfcState> connectivityLiveData;
    /**
     * Mediator driven by connectivityLiveData through ScanModeObserver.
     */
    private final MediatorLiveData<Boolean> loadingLiveData;
    private final MutableLiveData<Integer> progressLiveData;
    private final MutableLiveData<Boolean> updatingLiveData;
    /**
     * The constructor adds no source to this mediator or to the next three.
     */
    private final MediatorLiveData<Boolean> cardConnectedLiveData;
    private final MediatorLiveData<Boolean> oepayConnectedLiveData;
    private final MediatorLiveData<Boolean> cardReadyLiveData;
    private final MediatorLiveData<Boolean> oepayReadyLiveData;
    private final LiveEvent<Unit> locationEvent;
    private final LiveEvent<Unit> confirmEvent;
    private final LiveEvent<Unit> cancelEvent;
    private final LiveEvent<Boolean> cardEnabledEvent;
    private final LiveEvent<Boolean> oepayEnabledEvent;
    private final LiveEvent<Boolean> motionEnabledEvent;
    /**
     * Raised by RequestPaymentErrorHandler when the QR payment lookup fails.
     */
    private final SingleLiveEvent<ApplicationError> errorEvent;
    /**
     * Fired by fetchData when the merchant or session-key checks fail.
     */
    private final SingleLiveEvent<Unit> navigateEvent;
    private final SingleLiveEvent<Unit> finishEvent;
    /**
     * Combined payment status; resolveStatus holds the mapping rule, and observers reach it
     * through accessResolveStatus.
     */
    private final MediatorLiveData<ConnectionMode> statusLiveData;
    /**
     * Session values from ServiceLocator are read once in the constructor and never refreshed, so
     * a session change needs a new ViewModel.
     */
    private final Long userId;
    private final UserType userType;
    private final Long merchantId;
    private final String merchantName;
    /**
     * True only for a SHOP_OWNER user with a positive id; isCashier follows the same rule for
     * CASHIER.
     */
    private final boolean isShopOwner;
    private final boolean isCashier;
    private final boolean hasVerifiedDeviceToken;
    /**
     * fetchData requires at least one of these two session-key flags.
     */
    private final boolean hasSessionLongKey;
    private final boolean hasSessionKey;
    private final QrPaymentRepository paymentRepository;
    private final CardPaymentRepository cardRepository;
    private final MotionRepository motionRepository;
    private final MotionDetector motionManager;
    private Location cachedLocation;
    private final FusedLocationProviderClient fusedLocationClient;
    private Location currentLocation;
    private VersionInfo versionInfo;
    /**
     * Starts null and is written only through the static setLastUpdateTime accessor.
     */
    private org.threeten.bp.OffsetDateTime lastUpdateTime;
    /**
     * Starts from the card-payment preferences in the constructor; setLocationEnabled can override
     * it later.
     */
    private boolean locationEnabled;
    /**
     * locationStarted and dataReady start equal to locationEnabled and afterwards change only
     * through their static setters.
     */
    private boolean locationStarted;
    private boolean dataReady;
    /**
     * Nullable, so it has three states; the constructor never assigns it, leaving it null until
     * setConnectedFlag is called.
     */
    private Boolean connectedFlag;
    public static final Companion Companion = new Companion(null);

    public final MutableLiveData<VersionInfo> getVersionInfoLiveData() {
        return this.versionInfoLiveData;
    }

    public final MediatorLiveData<ConnectionMode> getStatusLiveData() {
        return this.statusLiveData;
    }

    public final MutableLiveData<CardPaymentInfo> getCardResultLiveData() {
        return this.cardResultLiveData;
    }

    public final MutableLiveData<QrPaymentInfo> getPaymentResultLiveData() {
        return this.paymentResultLiveData;
    }

    public final LiveEvent<Unit> getLocationEvent() {
        return this.locationEvent;
    }

    public final MutableLiveData<Integer> getProgressLiveData() {
        return this.progressLiveData;
    }

    public final MutableLiveData<NfcState> getConnectivityLiveData() {
        return this.connectivityLiveData;
    }

    public final SingleLiveEvent<Unit> getFinishEvent() {
        return this.finishEvent;
    }

    public final SingleLiveEvent<ApplicationError> getErrorEvent() {
        return this.errorEvent;
    }

    public final MutableLiveData<Boolean> getUpdatingLiveData() {
        return this.updatingLiveData;
    }

    public final LiveEvent<Unit> getConfirmEvent() {
        return this.confirmEvent;
    }

    public final LiveEvent<Unit> getCancelEvent() {
        return this.cancelEvent;
    }

    public final MediatorLiveData<Boolean> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    public final SingleLiveEvent<Unit> getNavigateEvent() {
        return this.navigateEvent;
    }

    public final LiveEvent<Boolean> getCardEnabledEvent() {
        return this.cardEnabledEvent;
    }

    public final LiveEvent<Boolean> getOepayEnabledEvent() {
        return this.oepayEnabledEvent;
    }

    public final LiveEvent<Boolean> getMotionEnabledEvent() {
        return this.motionEnabledEvent;
    }

    public final MediatorLiveData<Boolean> getOepayReadyLiveData() {
        return this.oepayReadyLiveData;
    }

    public final boolean isLocationEnabled() {
        return this.locationEnabled;
    }

    public final MediatorLiveData<Boolean> getCardReadyLiveData() {
        return this.cardReadyLiveData;
    }

    public final MediatorLiveData<Boolean> getCardConnectedLiveData() {
        return this.cardConnectedLiveData;
    }

    public final MediatorLiveData<Boolean> getOepayConnectedLiveData() {
        return this.oepayConnectedLiveData;
    }

    /**
     * Overrides the preference-derived value without touching dataReady or locationStarted.
     */
    public final void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public final void setCurrentLocation(Location location) {
        this.currentLocation = location;
    }

    public final void setCachedLocation(Location location) {
        this.cachedLocation = location;
    }

    public final void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * The static accessors below take the ViewModel explicitly, so package classes such as
     * OnLocationSuccessListener can read and write its private fields.
     */
    public static final CardPaymentRepository getCardRepository(CashierPaymentViewModel viewModel) {
        return viewModel.cardRepository;
    }

    public static final FusedLocationProviderClient getFusedLocationClient(CashierPaymentViewModel viewModel) {
        return viewModel.fusedLocationClient;
    }

    public static final Boolean getConnectedFlag(CashierPaymentViewModel viewModel) {
        return viewModel.connectedFlag;
    }

    public static final boolean isDataReady(CashierPaymentViewModel viewModel) {
        return viewModel.dataReady;
    }

    public static final MotionDetector getMotionManager(CashierPaymentViewModel viewModel) {
        return viewModel.motionManager;
    }

    public static final boolean isLocationStarted(CashierPaymentViewModel viewModel) {
        return viewModel.locationStarted;
    }

    public static final AppPreferences2 getSpManager(CashierPaymentViewModel viewModel) {
        return viewModel.spManager;
    }

    public static final LinkageTokenRepository getVersionInfoRepository(CashierPaymentViewModel viewModel) {
        return viewModel.versionInfoRepository;
    }

    /**
     * Exposes the private resolveStatus to callers outside the class, passing the arguments
     * through unchanged.
     */
    public static final ConnectionMode accessResolveStatus(CashierPaymentViewModel viewModel, QrPaymentInfo paymentInfo,
            CardPaymentInfo cardPaymentInfo, boolean cardEnabled) {
        return viewModel.resolveStatus(paymentInfo, cardPaymentInfo, cardEnabled);
    }

    public static final void setLocationStarted(CashierPaymentViewModel viewModel, boolean locationStarted) {
        viewModel.locationStarted = locationStarted;
    }

    public static final void setConnectedFlag(CashierPaymentViewModel viewModel, Boolean connectedFlag) {
        viewModel.connectedFlag = connectedFlag;
    }

    public static final void setDataReady(CashierPaymentViewModel viewModel, boolean dataReady) {
        viewModel.dataReady = dataReady;
    }

    public static final void setLastUpdateTime(CashierPaymentViewModel viewModel, org.threeten.bp.OffsetDateTime lastUpdateTime) {
        viewModel.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Work is launched only when both merchant id and name are present and at least one session
     * key exists. Otherwise navigateEvent fires and nothing is fetched.
     */
    public final void fetchData(String uriSegmentTail) {
        // Example: merchantId 12, merchantName set, hasSessionKey true and hasSessionLongKey false
        // launches the fetch; a null merchantName fires navigateEvent even when both keys exist.
        if (this.merchantId != null && this.merchantName != null && (this.hasSessionLongKey || this.hasSessionKey)) {
            // The job runs in GlobalScope on the main dispatcher, so it is not bound to this
            // ViewModel's lifetime; uriSegmentTail is handed to FetchDataCoroutine unchanged.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FetchDataCoroutine(this, uriSegmentTail, null));
        } else {
            this.navigateEvent.call();
        }
    }

    /**
     * Suspends until a location is known: a non-null result resumes at once, a null result starts
     * an update request whose LocationUpdateCallback resumes later, and a failure resumes with
     * null, so callers must handle a null Location.
     */
    @SuppressLint("MissingPermission")
    final Object requestLastLocation(Continuation<? super Location> completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
        continuation.j();
        Task task = getFusedLocationClient(this).f();
        // Both listeners share one continuation, so whichever path resumes first decides the
        // result.
        task.addOnSuccessListener(new OnLocationSuccessListener(continuation, this));
        task.addOnFailureListener(new OnLocationFailureListener(continuation));
        // The value is either the suspension marker, meaning a listener resumes the caller later,
        // or a result that was already supplied.
        Object result = continuation.g();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.c(completion);
        }

        return result;
    }

    /**
     * Suspends until the repository calls one handler: success publishes the info and resumes with
     * it, while error raises errorEvent and resumes with null, so a null result means the failure
     * has already been reported.
     */
    final Object queryPayment(String path, Continuation<? super QrPaymentInfo> completion) {
        // SafeContinuation allows only one resume; a second handler call would throw
        // IllegalStateException.
        SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        this.paymentRepository.fetchQrPaymentInfo(path, new RequestPaymentSuccessHandler(continuation, this, path), new RequestPaymentErrorHandler(continuation, this, path));
        // The result follows the same rule as in requestLastLocation: the suspension marker, or
        // the value if a handler already ran synchronously.
        Object result = continuation.c();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.c(completion);
        }

        return result;
    }

    final Object fetchVersionInfo(Continuation<? super ApiResult<VersionInfo>> completion) {
        // Runs CheckVersionInfoCoroutine on the default dispatcher and suspends the caller until
        // its ApiResult is ready; the caller's own dispatcher is restored afterwards.
        return BuildersKt.withContext(Dispatchers.getDefault(), new CheckVersionInfoCoroutine(this, null), completion);
    }

    public CashierPaymentViewModel(Context context, LinkageTokenRepository versionInfoRepository, AppPreferences2 spManager) {
        super();
        this.appContext = context;
        this.versionInfoRepository = versionInfoRepository;
        this.spManager = spManager;
        this.versionInfoLiveData = new MutableLiveData<>();
        this.paymentResultLiveData = new MutableLiveData<>();
        this.cardResultLiveData = new MutableLiveData<>();
        this.connectivityLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MediatorLiveData<>();
        this.progressLiveData = new MutableLiveData<>();
        this.updatingLiveData = new MutableLiveData<>();
        this.cardConnectedLiveData = new MediatorLiveData<>();
        this.oepayConnectedLiveData = new MediatorLiveData<>();
        this.cardReadyLiveData = new MediatorLiveData<>();
        this.oepayReadyLiveData = new MediatorLiveData<>();
        this.locationEvent = new LiveEvent<>();
        this.confirmEvent = new LiveEvent<>();
        this.cancelEvent = new LiveEvent<>();
        this.cardEnabledEvent = new LiveEvent<>();
        this.oepayEnabledEvent = new LiveEvent<>();
        this.motionEnabledEvent = new LiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
        this.navigateEvent = new SingleLiveEvent<>();
        this.finishEvent = new SingleLiveEvent<>();
        this.statusLiveData = new MediatorLiveData<>();
        this.userId = ServiceLocator.instance.getCurrentSession().getUserId();
        this.userType = ServiceLocator.instance.getCurrentSession().getUserType();
        this.merchantId = ServiceLocator.instance.getCurrentSession().getMerchantId();
        this.merchantName = ServiceLocator.instance.getCurrentSession().getMerchantName();
        // Example: SHOP_OWNER with userId 0 or null gives false; with userId 7 it gives true.
        this.isShopOwner = UserType.SHOP_OWNER == this.userType && this.userId != null && this.userId > 0L;
        this.isCashier = UserType.CASHIER == this.userType && this.userId != null && this.userId > 0L;
        this.hasVerifiedDeviceToken = ServiceLocator.instance.getCurrentSession().hasVerifiedDeviceToken();
        this.hasSessionLongKey = ServiceLocator.instance.getCurrentSession().hasSessionLongKey();
        this.hasSessionKey = ServiceLocator.instance.getCurrentSession().hasSessionKey();
        this.connectivityLiveData.b(NfcState.UNAVAILABLE);
        // The repositories, the motion detector and the location client are built here from
        // application-wide instances; only the three constructor arguments come from outside.
        this.paymentRepository = QrPaymentRepository.Companion.create(new QrCodeLookupImpl());
        this.cardRepository = CardPaymentRepository.Companion.create(CardPaymentDataSource.Companion.create(AndroidApplication.Companion.getInstance()));
        // Motion data comes from a local data source over the database's motion snapshot DAO.
        this.motionRepository = MotionRepository.Companion.create(MotionLocalDataSource.Companion.create(AndroidApplication.Companion.getInstance(),
                BizOctopusDatabase.Companion.getInstance(AndroidApplication.Companion.getAppContext()).getMotionSnapshotDao()));
        this.motionManager = new MotionDetector(this.appContext);
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.appContext);
        this.updatingLiveData.b(false);
        this.cardConnectedLiveData.b(false);
        this.oepayConnectedLiveData.b(false);
        this.cardReadyLiveData.b(false);
        this.oepayReadyLiveData.b(false);
        // Location is only used when card payment is both allowed and enabled
        this.locationEnabled = Intrinsics.areEqual(this.spManager.isCardPaymentAllowed2(), true) && Intrinsics.areEqual(this.spManager.isCardPaymentEnabled2(), true);
        // locationEnabled above is true only when both preference values are exactly true, and a
        // null from either counts as false. For example, allowed true and enabled null gives
        // false, so dataReady and locationStarted also start false.
        this.dataReady = this.locationStarted = this.locationEnabled;
        // Sources are attached after every field is assigned: statusLiveData combines the two
        // payment results, and loadingLiveData follows connectivity.
        this.statusLiveData.addSource(this.paymentResultLiveData, new TransactionDetailObserver(this));
        this.statusLiveData.addSource(this.cardResultLiveData, new TransactionSummaryObserver(this));
        this.loadingLiveData.addSource(this.connectivityLiveData, new ScanModeObserver(this));
        this.statusLiveData.b(ConnectionMode.CONNECTING);
    }

    /**
     * Example: cardEnabled false gives OEPAY_ONLY even when both infos exist; cardEnabled true
     * with only QR info gives CONNECTING; with both infos it gives CARD_OR_OEPAY.
     */
    private final ConnectionMode resolveStatus(QrPaymentInfo paymentInfo, CardPaymentInfo cardPaymentInfo, boolean cardEnabled) {
        boolean hasPaymentInfo = paymentInfo != null;
        boolean hasCardPaymentInfo = cardPaymentInfo != null;
        if (!cardEnabled) {
            return ConnectionMode.OEPAY_ONLY;
        } else {
            return hasPaymentInfo && hasCardPaymentInfo ? ConnectionMode.CARD_OR_OEPAY : ConnectionMode.CONNECTING;
        }
    }

    /**
     * Holds no state or methods; the public marker constructor just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
