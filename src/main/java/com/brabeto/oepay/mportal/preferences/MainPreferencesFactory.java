package com.brabeto.oepay.mportal.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the "main" SharedPreferences. Both get and the static
 * provideMainPreferences go through module.provideMainPreferences on each call. checkNotNull turns
 * a null result into a failure rather than passing it on.
 */
public final class MainPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferenceModule module;

    public MainPreferencesFactory(PreferenceModule module) {
        this.module = module;
    }

    public static MainPreferencesFactory create(PreferenceModule module) {
        return new MainPreferencesFactory(module);
    }

    public static SharedPreferences provideMainPreferences(PreferenceModule module) {
        SharedPreferences preferences = module.provideMainPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return provideMainPreferences(module);
    }
}
