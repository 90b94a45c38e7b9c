/*
 * Zero-argument function that returns FirebaseCrashlytics.getInstance(). FirebaseCrashlyticsLogger
 * hands the shared INSTANCE to lazy, so the Crashlytics instance is fetched on the first log call
 * rather than at construction.
 */
package com.brabeto.oepay.mportal.core.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Lambda;

final class CrashlyticsProvider extends Lambda<FirebaseCrashlytics> implements kotlin.jvm.functions.Function0<FirebaseCrashlytics> {
    public static final CrashlyticsProvider INSTANCE = new CrashlyticsProvider();

    CrashlyticsProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final FirebaseCrashlytics invoke() {
        return FirebaseCrashlytics.getInstance();
    }
}
