/*
 * Dagger factory that supplies the "registration" SharedPreferences. Both get and the static
 * provideRegistrationPreferences call module.provideRegistrationPreferences each time.
 * checkNotNull rejects a null result with the stated message instead of returning it.
 */
package com.brabeto.oepay.mportal.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferenceModule module;

    public RegistrationPreferencesFactory(PreferenceModule module) {
        this.module = module;
    }

    public static RegistrationPreferencesFactory create(PreferenceModule module) {
        return new RegistrationPreferencesFactory(module);
    }

    public static SharedPreferences provideRegistrationPreferences(PreferenceModule module) {
        SharedPreferences preferences = module.provideRegistrationPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return provideRegistrationPreferences(module);
    }
}
