/*
 * Dagger factory that supplies the "sn" SharedPreferences. It asks module.provideSnPreferences on
 * every get or static provide call. A null result fails at checkNotNull with the given message.
 */
package com.brabeto.oepay.mportal.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferenceModule module;

    public SnPreferencesFactory(PreferenceModule module) {
        this.module = module;
    }

    public static SnPreferencesFactory create(PreferenceModule module) {
        return new SnPreferencesFactory(module);
    }

    public static SharedPreferences provideSnPreferences(PreferenceModule module) {
        SharedPreferences preferences = module.provideSnPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return provideSnPreferences(module);
    }
}
