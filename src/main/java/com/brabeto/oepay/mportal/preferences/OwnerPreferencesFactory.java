package com.brabeto.oepay.mportal.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the "owner" SharedPreferences. It calls
 * module.provideOwnerPreferences on every get or static provide call. A null result fails at
 * checkNotNull with the stated message.
 */
public final class OwnerPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferenceModule module;

    public OwnerPreferencesFactory(PreferenceModule module) {
        this.module = module;
    }

    public static OwnerPreferencesFactory create(PreferenceModule module) {
        return new OwnerPreferencesFactory(module);
    }

    public static SharedPreferences provideOwnerPreferences(PreferenceModule module) {
        SharedPreferences preferences = module.provideOwnerPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return provideOwnerPreferences(module);
    }
}
