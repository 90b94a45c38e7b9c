/*
 * Builds the accept payment view model by hand from real collaborators over the test application,
 * and drives it through initialize to an end state. The network managers are replaced by dynamic
 * proxies that answer only the QR code and card settings calls. All coroutine contexts are
 * unconfined, so most work runs inline on the calling thread. A forever observer records every
 * state and plays the screen's part at the prepare state. awaitState advances the main looper in
 * 20 ms steps until the last recorded state is the expected one.
 */
package com.brabeto.oepay.mportal.app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Geocoder;
import android.os.Looper;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.cashier.settings.data.CardPaymentSettingsRemoteDataSource;
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.app.cashier.settings.data.SharedPrefsLocalDataSource;
import com.brabeto.oepay.mportal.cashier.data.LocalDataSource;
import com.brabeto.oepay.mportal.cashier.data.ReaderRepository;
import com.brabeto.oepay.mportal.cashier.data.RemoteDataSource;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.location.LocationFormatter;
import com.brabeto.oepay.mportal.core.motion.MotionModule;
import com.brabeto.oepay.mportal.core.motion.MotionRepository;
import com.brabeto.oepay.mportal.core.motion.MotionTimeline;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDao;
import com.brabeto.oepay.mportal.core.nfc.NfcStateController;
import com.brabeto.oepay.mportal.core.permission.DexterPermissionGate;
import com.brabeto.oepay.mportal.core.play.BackgroundCheck;
import com.brabeto.oepay.mportal.core.play.BackgroundCheckError;
import com.brabeto.oepay.mportal.errorhandling.NetworkOfflineError;
import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfoDataSource;
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetChecker;
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetRepository;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.session.SessionChecker;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

/** Accepting a payment: the screen's view model from its start to waiting for the customer. */
@RunWith(RobolectricTestRunner.class)
public class AcceptPaymentViewModelTest {

    /**
     * The test application is the context every collaborator is built over, and it supplies the
     * log manager.
     */
    private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
    /**
     * Names of the manager methods the proxies were asked for, in call order; an empty list shows
     * that no remote call was made.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Every state the view model's state machine has emitted, in order; its last entry is the
     * current state.
     */
    private final List<AcceptPaymentFragmentViewModel.PaymentState> states = new ArrayList<>();

    /** The motion store is process-wide: a former test's (over its own database) is not this one's. */
    @Before
    public void resetSharedState() {
        // Both singletons are cleared so that factory.getOrCreate builds new ones over this test's
        // snapshot DAO instead of returning instances left by an earlier test.
        MotionRepository.setInstance(null);
        MotionLocalDataSource.setInstance(null);
    }

    /**
     * Runs the main looper until the payment reaches the state (or 30 s of real time pass), as the screen waits on it; its clock
     * goes on with the time waited, so the view model's own timeouts (the location's second) run out as on a phone.
     */
    private void awaitState(AcceptPaymentFragmentViewModel.PaymentState expected) throws InterruptedException {
        // The loop ends when the last state matches or 30 s of wall time pass, and an empty list
        // counts as not yet. Each pass moves the looper clock on 20 ms and sleeps 20 ms, so
        // delayed main-looper work and other threads both progress; a one-second timeout takes
        // about 50 passes.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && (states.isEmpty() || states.get(states.size() - 1) != expected); ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A final idle runs anything now due; if the wait timed out, the assertion reports the
        // last state seen instead.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, states.get(states.size() - 1));
    }

    @SuppressWarnings("unchecked")
    private <T> T api(Class<T> type) {
        // Every call is first recorded by name in calls, whatever the method, before deciding how
        // to answer.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            // For the QR call the fourth argument is the success callback, run at once with
            // details whose code is QR-DATA and shop is Main. The card settings call is answered
            // through its first argument the same way, with card payment enabled, allowed and NFC
            // on.
            if (method.getName().equals("generatePaymentQRCode")) {
                ((CodeBlock) args[3]).run(new Gson().fromJson("{\"qrCodeToken\":\"q-1\",\"qrCodeStr\":\"QR-DATA\",\"merchantName\":\"Shop\",\"shopId\":1,\"shopName\":\"Main\",\"posId\":2,\"posName\":\"Till\"}", QrCodeVo.class));
            } else if (method.getName().equals("getCardPaymentSettings")) {
                ((CodeBlock) args[0]).run(new Gson().fromJson("{\"cardPaymentEnabled\":true,\"cardPaymentAllowed\":true,\"nfcEnabled\":true}", com.brabeto.mpcore.pojo.card.CardPaymentSettingVo.class));
            } else {
                // Any other method throws, so a call the scenario did not expect fails the test.
                throw new UnsupportedOperationException(method.getName());
            }
            // The answered calls return null, because their results come through the callbacks.
            return null;
        });
    }

    /** The version flags as the phone keeps them: no forced update, no new terms. */
    private static final VersionInfoDataSource upToDate = new VersionInfoDataSource() {
        @Override
        public Object getVersionInfo(Continuation<? super ApiResult<VersionInfo>> continuation) {
            // Returning the value itself rather than a suspension marker completes the suspend
            // call at once; every flag is false, so no upgrade or new terms are due.
            return new ApiResult.Success<>(new VersionInfo(false, null, false, false));
        }

        @Override
        public Object saveVersionInfo(VersionInfo versionInfo, Continuation<? super Unit> continuation) {
            // Saving does nothing and returns Unit, which completes the suspend call without
            // suspending.
            return Unit.INSTANCE;
        }
    };

    /** The version flags out of reach: none kept on the phone, and the back-end not answering. */
    private static final VersionInfoDataSource offline = new VersionInfoDataSource() {
        @Override
        public Object getVersionInfo(Continuation<? super ApiResult<VersionInfo>> continuation) {
            // The failure carries NetworkOfflineError, the same type the version-check test
            // expects on the view model's error.
            return new ApiResult.Failure<>(new NetworkOfflineError());
        }

        @Override
        public Object saveVersionInfo(VersionInfo versionInfo, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    };

    @SuppressWarnings("unchecked")
    private AcceptPaymentFragmentViewModel viewModel() throws Exception {
        // The common case: a signed-in cashier whose version info is current.
        return viewModel(true, upToDate);
    }

    /** The view model on this device, with the cashier's long session (as its sign-in leaves it) or with none. */
    private AcceptPaymentFragmentViewModel viewModel(boolean signedIn, VersionInfoDataSource versions) throws Exception {
        // Unconfined dispatchers start coroutines on the caller's thread, so most of the view
        // model's work happens inside initialize and the looper idles rather than on other
        // threads.
        CoroutineContexts inline = new CoroutineContexts(Dispatchers.getUnconfined(), Dispatchers.getUnconfined(), Dispatchers.getUnconfined(), Dispatchers.getUnconfined());
        // Dates are formatted for UTC+8.
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        Context c = app;
        // The preferences sit on the application's shared preference files by name, so both data
        // sources built over them share one store.
        AppPreferences2 preferences = new AppPreferences2(c, c.getSharedPreferences("main", 0), c.getSharedPreferences("registration", 0),
                c.getSharedPreferences("cashier", 0), c.getSharedPreferences("owner", 0), c.getSharedPreferences("sn", 0), dates, app.getLogManager());
        AccountKeyValueStore accounts = new AccountKeyValueStore(app, app.getLogManager());
        if (signedIn) {
            // With signedIn false no account or long session exists, so the session check has
            // nothing to accept; the second test relies on this.
            AccountKeyValueStore.createAccountFor(accounts, "passcode", new com.brabeto.mpcore.base.CodeBlock<Void>() { @Override public void run(Void ignored) { } });
            accounts.updateLongSession("long-session-key", 3600, new java.util.Date());
        }
        // Any call on this DAO throws with the method's name, so a scenario that touched motion
        // snapshots would fail.
        MotionSnapshotDao noSnapshots = (MotionSnapshotDao) Proxy.newProxyInstance(MotionSnapshotDao.class.getClassLoader(), new Class<?>[]{MotionSnapshotDao.class}, (p, m, a) -> {
            throw new UnsupportedOperationException(m.getName());
        });
        // A UAT build takes SafetyNet as passed without asking the service.
        SafetyNetRepository unasked = (SafetyNetRepository) unsafeInstance(SafetyNetRepository.class);
        // The manager proxies handed to both repositories all record into the same calls list, and
        // every collaborator shares the inline contexts.
        AcceptPaymentFragmentViewModel viewModel = new AcceptPaymentFragmentViewModel(inline,
                new SessionChecker(accounts, ZoneId.of("Asia/Hong_Kong"), app.getLogManager()),
                new BackgroundCheck(app, inline),
                new DexterPermissionGate(app, api(DialogFactory.class)),
                LocationServices.getFusedLocationProviderClient(app), LocationRequest.create(),
                new LocationFormatter(new Geocoder(app)), ActivityRecognition.getClient(app), new MotionModule().providePendingIntent(app),
                MotionRepository.factory.getOrCreate(MotionLocalDataSource.factory.getOrCreate(inline, noSnapshots)), new MotionTimeline(),
                new SafetyNetChecker(unasked, BuildType.UAT),
                new ReaderRepository(new LocalDataSource(preferences), new RemoteDataSource(api(MerchantApiManager.class), api(CardPaymentApiManager.class), inline, accounts, dates)),
                new MportalRepository(new CardPaymentSettingsRemoteDataSource(inline, api(CardPaymentApiManager.class)), new SharedPrefsLocalDataSource(preferences)),
                new LinkageTokenRepository(versions, versions, preferences),
                new NfcStateController(app, inline, app.getLogManager()), app.getLogManager());
        // The screen's part once the details are in: with them the payment is taken, without the card's the cashier chooses.
        viewModel.getStateMachine().observeForever(state -> {
            // The state is recorded before reacting to it, so the prepare state is in states ahead
            // of whatever the trigger leads to.
            states.add(state);
            if (state == AcceptPaymentFragmentViewModel.PaymentState.PreparePaymentState.INSTANCE) {
                // The trigger is set from inside the observer; under the unconfined contexts the
                // next transition runs at once, before this observer call returns.
                viewModel.getTriggers().setValue(Boolean.TRUE.equals(viewModel.getCardPaymentEnabled().getValue()) && viewModel.getCardPaymentInfo().getValue() == null
                        ? AcceptPaymentFragmentViewModel.PaymentTrigger.CardPaymentInfoInvalidatedTrigger.INSTANCE
                        : AcceptPaymentFragmentViewModel.PaymentTrigger.PaymentPreparationCompleteTrigger.INSTANCE);
            }
            // The observer is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
        return viewModel;
    }

    private static Object unsafeInstance(Class<?> type) throws Exception {
        // theUnsafe is the JDK's private singleton field; reading it by reflection gives the
        // Unsafe instance.
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        // allocateInstance creates an object of the class with every field at its default and no
        // constructor run.
        return ((sun.misc.Unsafe) f.get(null)).allocateInstance(type);
    }

    @Test
    public void aQrPaymentShowsItsCodeAndWaitsForTheCustomer() throws Exception {
        AcceptPaymentFragmentViewModel viewModel = viewModel();

        // The sixth argument, false here, is the one the card test passes as true.
        viewModel.initialize(CardOpService.ApplicationType.TYPE_1, new BigDecimal("10.00"), "INV-1", null, true, false, null, null);
        // The awaited state is reached after the prepare state, where the observer sent the
        // completion trigger.
        awaitState(AcceptPaymentFragmentViewModel.PaymentState.AwaitPaymentState.INSTANCE);
        assertEquals("QR-DATA", viewModel.getQrPaymentInfo().getValue().getCode());
        assertEquals("Main", viewModel.getShopName().getValue());
        assertTrue(viewModel.isStarted().getValue());
        // The QR details were fetched through the manager proxy, since none were passed to
        // initialize.
        assertTrue(calls.contains("generatePaymentQRCode"));
        assertNull(viewModel.getCardPaymentInfo().getValue());
    }

    /** Once the cashier's long session no longer holds, no payment is prepared. */
    @Test
    public void withoutALongSessionNoPaymentIsPrepared() throws Exception {
        AcceptPaymentFragmentViewModel viewModel = viewModel(false, upToDate);

        viewModel.initialize(CardOpService.ApplicationType.TYPE_1, new BigDecimal("10.00"), "INV-3", null, true, false, null, null);
        awaitState(AcceptPaymentFragmentViewModel.PaymentState.ErrorState.INSTANCE);
        // No manager method was called: the missing session stops the payment before any remote
        // request.
        assertTrue(calls.isEmpty());
    }

    /** When the app's version can't be checked (no network), the payment ends in error with the reason, instead of waiting on. */
    @Test
    public void aVersionCheckThatFailsEndsThePaymentInError() throws Exception {
        AcceptPaymentFragmentViewModel viewModel = viewModel(true, offline);

        viewModel.initialize(CardOpService.ApplicationType.TYPE_1, new BigDecimal("10.00"), "INV-4", null, true, false, null, null);
        awaitState(AcceptPaymentFragmentViewModel.PaymentState.ErrorState.INSTANCE);
        // The error the version source returned is the one the view model exposes.
        assertTrue(viewModel.getError().getValue() instanceof NetworkOfflineError);
    }

    /** Without Google Play services (as here) the card payment can't be prepared: the cashier is asked to retry or go on by QR. */
    @Test
    public void aCardPaymentThatCannotBePreparedOffersQrOnly() throws Exception {
        AcceptPaymentFragmentViewModel viewModel = viewModel();

        viewModel.initialize(CardOpService.ApplicationType.TYPE_1, new BigDecimal("10.00"), "INV-2", null, true, true, null, null);
        awaitState(AcceptPaymentFragmentViewModel.PaymentState.DecideCardOrQrOnlyState.INSTANCE);
        // Even though the card path failed, the QR code was still fetched, so a QR payment remains
        // possible.
        assertTrue(viewModel.getError().getValue() instanceof BackgroundCheckError);
        assertEquals("QR-DATA", viewModel.getQrPaymentInfo().getValue().getCode());
    }
}
