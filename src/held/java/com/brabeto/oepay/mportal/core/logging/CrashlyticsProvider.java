package com.brabeto.oepay.mportal.core.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.e.b.n;

/**
 * Single shared supplier whose a() returns FirebaseCrashlytics.getInstance();
 * FirebaseCrashlyticsLogger builds its delegate from INSTANCE.
 */
final class CrashlyticsProvider extends n<FirebaseCrashlytics> implements kotlin.e.a.a_2<FirebaseCrashlytics> {
    public static final CrashlyticsProvider INSTANCE = new CrashlyticsProvider();

    CrashlyticsProvider() {
        super(0);
    }

    /**
     * Every call goes back to FirebaseCrashlytics.getInstance() rather than keeping its own
     * reference.
     */
    @Override // kotlin.e.a.a_2
    public final FirebaseCrashlytics a() {
        return FirebaseCrashlytics.getInstance();
    }
}
