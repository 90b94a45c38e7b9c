/*
 * Dagger factory for the PendingIntent that starts MotionDetectionIntentService. Each get() reads
 * the application from its provider and passes it to MotionModule.providePendingIntent. A null
 * result is rejected with a NullPointerException. The constructor and create only store their
 * arguments, so the application is looked up only when get() runs.
 */
package com.brabeto.oepay.mportal.core.motion;

import android.app.PendingIntent;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingIntentFactory implements Factory<PendingIntent> {

    private final MotionModule module;

    private final Provider<AndroidApplication> applicationProvider;

    public PendingIntentFactory(MotionModule module, Provider<AndroidApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PendingIntent get() {
        // Repeated calls resolve to the same system PendingIntent, because the module always uses
        // request code 0 with the same target.
        return providePendingIntent(module, applicationProvider.get());
    }

    public static PendingIntentFactory create(MotionModule module, Provider<AndroidApplication> applicationProvider) {
        return new PendingIntentFactory(module, applicationProvider);
    }

    public static PendingIntent providePendingIntent(MotionModule instance, AndroidApplication app) {
        return Preconditions.checkNotNull(instance.providePendingIntent(app), "Cannot return null from a non-@Nullable @Provides method");
    }

}
