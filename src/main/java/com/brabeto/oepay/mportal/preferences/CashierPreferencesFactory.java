/*
 * Dagger factory that supplies the "cashier" SharedPreferences. get and the static
 * provideCashierPreferences both ask the PreferenceModule afresh on every call. A null result
 * fails at checkNotNull with the given message instead of being returned.
 */
package com.brabeto.oepay.mportal.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferenceModule module;

    public CashierPreferencesFactory(PreferenceModule module) {
        this.module = module;
    }

    public static CashierPreferencesFactory create(PreferenceModule module) {
        return new CashierPreferencesFactory(module);
    }

    public static SharedPreferences provideCashierPreferences(PreferenceModule module) {
        SharedPreferences preferences = module.provideCashierPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return provideCashierPreferences(module);
    }
}
