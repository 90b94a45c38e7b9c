/*
 * Dagger factory for ActivityRecognitionClient. Each get() reads the application from its provider
 * at that moment and passes it to MotionModule, which calls ActivityRecognition.getClient. A null
 * result from the module is rejected with a NullPointerException. create and the constructor only
 * store their arguments, so the application is looked up only when get() is called.
 */
package com.brabeto.oepay.mportal.core.motion;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRecognitionClientFactory implements Factory<com.google.android.gms.location.ActivityRecognitionClient> {

    private final MotionModule module;

    private final Provider<AndroidApplication> applicationProvider;

    public ActivityRecognitionClientFactory(MotionModule module, Provider<AndroidApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public com.google.android.gms.location.ActivityRecognitionClient get() {
        // The application is fetched anew on each get(), not when the factory is built.
        return provideActivityRecognitionClient(module, applicationProvider.get());
    }

    public static ActivityRecognitionClientFactory create(MotionModule module, Provider<AndroidApplication> applicationProvider) {
        return new ActivityRecognitionClientFactory(module, applicationProvider);
    }

    public static com.google.android.gms.location.ActivityRecognitionClient provideActivityRecognitionClient(MotionModule instance, AndroidApplication app) {
        return Preconditions.checkNotNull(instance.provideActivityRecognitionClient(app), "Cannot return null from a non-@Nullable @Provides method");
    }

}
