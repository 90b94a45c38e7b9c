/*
 * Dagger factory that builds AcceptPaymentFragmentViewModel from seventeen providers. They cover
 * coroutine contexts, session and background checks, permissions, location and activity
 * recognition clients, motion data, SafetyNet, the reader and portal repositories, linkage tokens,
 * NFC state and logging. The constructor and create only store the providers. get calls every
 * provider and passes the results to the view model constructor, so each get builds a new view
 * model. The argument order is shared by the constructor, create and get, and it follows the view
 * model constructor's parameter list.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.app.PendingIntent;

import com.google.android.gms.location.LocationRequest;
import com.brabeto.oepay.mportal.core.play.BackgroundCheck;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.location.LocationFormatter;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.motion.MotionRepository;
import com.brabeto.oepay.mportal.core.motion.MotionTimeline;
import com.brabeto.oepay.mportal.core.nfc.NfcStateController;
import com.brabeto.oepay.mportal.core.permission.PermissionGate;
import com.brabeto.oepay.mportal.cashier.data.ReaderRepository;
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.session.SessionChecker;
import com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository;
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptPaymentFragmentViewModel_Factory implements Factory<AcceptPaymentFragmentViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters to callers.
     */
    private final Provider<CoroutineContexts> coroutineContexts;

    private final Provider<SessionChecker> sessionChecker;

    private final Provider<BackgroundCheck> backgroundCheck;

    private final Provider<PermissionGate> permissionGate;

    private final Provider<LocationRequest> locationRequest;

    private final Provider<LocationFormatter> locationFormatter;

    private final Provider<MotionRepository> motionRepository;

    private final Provider<MotionTimeline> motionTimeline;

    private final Provider<SafetyNetChecker> safetyNetChecker;

    private final Provider<ReaderRepository> readerRepository;

    private final Provider<MportalRepository> mportalRepository;

    private final Provider<LinkageTokenRepository> linkageTokenRepository;

    private final Provider<NfcStateController> nfcStateController;

    private final Provider<CompositeLogger> logger;

    /**
     * locationClient is the fifth argument and settingsClient, an ActivityRecognitionClient
     * provider, is the eighth, both in the constructor and in get.
     */
    private final Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClient;

    private final Provider<com.google.android.gms.location.ActivityRecognitionClient> settingsClient;

    private final Provider<PendingIntent> pendingIntent;

    /**
     * Each provider is stored without being called. A null provider is not noticed here and fails
     * with a NullPointerException only when get calls it.
     */
    public AcceptPaymentFragmentViewModel_Factory(Provider<CoroutineContexts> coroutineContexts,
            Provider<SessionChecker> sessionChecker, Provider<BackgroundCheck> backgroundCheck,
            Provider<PermissionGate> permissionGate, Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClient,
            Provider<LocationRequest> locationRequest, Provider<LocationFormatter> locationFormatter,
            Provider<com.google.android.gms.location.ActivityRecognitionClient> settingsClient, Provider<PendingIntent> pendingIntent,
            Provider<MotionRepository> motionRepository, Provider<MotionTimeline> motionTimeline,
            Provider<SafetyNetChecker> safetyNetChecker, Provider<ReaderRepository> readerRepository,
            Provider<MportalRepository> mportalRepository,
            Provider<LinkageTokenRepository> linkageTokenRepository,
            Provider<NfcStateController> nfcStateController, Provider<CompositeLogger> logger) {
        this.coroutineContexts = coroutineContexts;
        this.sessionChecker = sessionChecker;
        this.backgroundCheck = backgroundCheck;
        this.permissionGate = permissionGate;
        this.locationClient = locationClient;
        this.locationRequest = locationRequest;
        this.locationFormatter = locationFormatter;
        this.settingsClient = settingsClient;
        this.pendingIntent = pendingIntent;
        this.motionRepository = motionRepository;
        this.motionTimeline = motionTimeline;
        this.safetyNetChecker = safetyNetChecker;
        this.readerRepository = readerRepository;
        this.mportalRepository = mportalRepository;
        this.linkageTokenRepository = linkageTokenRepository;
        this.nfcStateController = nfcStateController;
        this.logger = logger;
    }

    @Override
    public AcceptPaymentFragmentViewModel get() {
        // Providers are called left to right in argument order. If one throws, the later ones are
        // not called and no view model is built. Whether an argument is shared or new depends on
        // each provider's own scope.
        return new AcceptPaymentFragmentViewModel(coroutineContexts.get(), sessionChecker.get(), backgroundCheck.get(), permissionGate.get(), locationClient.get(), locationRequest.get(), locationFormatter.get(), settingsClient.get(), pendingIntent.get(), motionRepository.get(), motionTimeline.get(), safetyNetChecker.get(), readerRepository.get(), mportalRepository.get(), linkageTokenRepository.get(), nfcStateController.get(), logger.get());
    }

    /**
     * Static entry point that takes the same seventeen providers in the same order and adds no
     * checks beyond the constructor.
     */
    public static AcceptPaymentFragmentViewModel_Factory create(
            Provider<CoroutineContexts> coroutineContexts, Provider<SessionChecker> sessionChecker,
            Provider<BackgroundCheck> backgroundCheck, Provider<PermissionGate> permissionGate,
            Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClient, Provider<LocationRequest> locationRequest,
            Provider<LocationFormatter> locationFormatter, Provider<com.google.android.gms.location.ActivityRecognitionClient> settingsClient,
            Provider<PendingIntent> pendingIntent, Provider<MotionRepository> motionRepository,
            Provider<MotionTimeline> motionTimeline, Provider<SafetyNetChecker> safetyNetChecker,
            Provider<ReaderRepository> readerRepository, Provider<MportalRepository> mportalRepository,
            Provider<LinkageTokenRepository> linkageTokenRepository,
            Provider<NfcStateController> nfcStateController, Provider<CompositeLogger> logger) {
        return new AcceptPaymentFragmentViewModel_Factory(coroutineContexts, sessionChecker, backgroundCheck, permissionGate, locationClient, locationRequest, locationFormatter, settingsClient, pendingIntent, motionRepository, motionTimeline, safetyNetChecker, readerRepository, mportalRepository, linkageTokenRepository, nfcStateController, logger);
    }
}
