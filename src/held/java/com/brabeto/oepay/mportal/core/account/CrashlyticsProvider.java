package com.brabeto.oepay.mportal.core.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.e.b.n;

/**
 * Stateless supplier of FirebaseCrashlytics.getInstance(). The single shared INSTANCE is created
 * when the class loads.
 */
final class CrashlyticsProvider extends n<FirebaseCrashlytics> implements kotlin.e.a.a_2<FirebaseCrashlytics> {
    public static final CrashlyticsProvider INSTANCE;

    @Override
    public final FirebaseCrashlytics a() {
        return FirebaseCrashlytics.getInstance();
    }

    static {
        CrashlyticsProvider crashlyticsProvider = new CrashlyticsProvider();
        INSTANCE = crashlyticsProvider;
    }

    CrashlyticsProvider() {
        super(0);
    }
}
