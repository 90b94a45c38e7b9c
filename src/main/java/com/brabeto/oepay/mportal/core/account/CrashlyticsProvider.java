/*
 * Supplies the store's lazy Crashlytics field; one shared instance returns
 * FirebaseCrashlytics.getInstance() when invoked, and super(0) declares a function taking no
 * arguments.
 */
package com.brabeto.oepay.mportal.core.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Lambda;

final class CrashlyticsProvider extends Lambda<FirebaseCrashlytics> implements kotlin.jvm.functions.Function0<FirebaseCrashlytics> {
    public static final CrashlyticsProvider INSTANCE;

    @Override
    public final FirebaseCrashlytics invoke() {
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
