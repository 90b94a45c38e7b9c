/*
 * Dagger factory that builds AppPreferences2 from the application, five SharedPreferences, a
 * date-time format helper and a composite logger. The constructor and create only store providers,
 * and get() resolves them in the argument order AppPreferences2 takes. Five providers share one
 * type, so only their position tells them apart, and a swap anywhere still compiles.
 */
package com.brabeto.oepay.mportal.preferences;

import android.content.SharedPreferences;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AppPreferences2 from eight providers, four of which share the SharedPreferences
 * type.
 */
public final class AppPreferences2Factory implements Factory<AppPreferences2> {
    private final Provider<AndroidApplication> applicationProvider;
    private final Provider<SharedPreferences> mainPrefsProvider;
    /**
     * Third constructor parameter but fifth argument to AppPreferences2 in get(), where it trades
     * places with the registration provider.
     */
    private final Provider<SharedPreferences> ownerPrefsProvider;
    private final Provider<SharedPreferences> cashierPrefsProvider;
    /**
     * Fifth constructor parameter but third argument in get(). Both this and the owner provider
     * are Provider<SharedPreferences>, so exchanging them at either call site would not be caught
     * by the compiler.
     */
    private final Provider<SharedPreferences> registrationPrefsProvider;
    private final Provider<SharedPreferences> snPrefsProvider;
    private final Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider;
    private final Provider<CompositeLogger> compositeLoggerProvider;

    /**
     * Providers are only stored here. Nothing is resolved until get().
     */
    public AppPreferences2Factory(Provider<AndroidApplication> applicationProvider,
            Provider<SharedPreferences> mainPrefsProvider, Provider<SharedPreferences> ownerPrefsProvider,
            Provider<SharedPreferences> cashierPrefsProvider, Provider<SharedPreferences> registrationPrefsProvider,
            Provider<SharedPreferences> snPrefsProvider, Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider,
            Provider<CompositeLogger> compositeLoggerProvider) {
        // Stored without a null check; a null provider fails only when get() calls it, with a
        // NullPointerException.
        this.applicationProvider = applicationProvider;
        this.mainPrefsProvider = mainPrefsProvider;
        this.ownerPrefsProvider = ownerPrefsProvider;
        this.cashierPrefsProvider = cashierPrefsProvider;
        this.registrationPrefsProvider = registrationPrefsProvider;
        this.snPrefsProvider = snPrefsProvider;
        this.dateTimeFormatHelperProvider = dateTimeFormatHelperProvider;
        this.compositeLoggerProvider = compositeLoggerProvider;
    }

    /**
     * Static entry point that does the same as the constructor. It keeps the same parameter order.
     */
    public static AppPreferences2Factory create(Provider<AndroidApplication> applicationProvider,
            Provider<SharedPreferences> mainPrefsProvider, Provider<SharedPreferences> ownerPrefsProvider,
            Provider<SharedPreferences> cashierPrefsProvider, Provider<SharedPreferences> registrationPrefsProvider,
            Provider<SharedPreferences> snPrefsProvider, Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider,
            Provider<CompositeLogger> compositeLoggerProvider) {
        // Passes its parameters in constructor order (owner third, registration fifth), not in the
        // AppPreferences2 order used by get().
        return new AppPreferences2Factory(applicationProvider, mainPrefsProvider, ownerPrefsProvider, cashierPrefsProvider,
                registrationPrefsProvider, snPrefsProvider, dateTimeFormatHelperProvider, compositeLoggerProvider);
    }

    /**
     * Every call resolves all eight providers and returns a new repository, because nothing is
     * cached here.
     */
    @Override
    public AppPreferences2 get() {
        // Argument order must match the repository constructor: main, registration, cashier, owner.
        return new AppPreferences2(applicationProvider.get(), mainPrefsProvider.get(), registrationPrefsProvider.get(), cashierPrefsProvider.get(),
                ownerPrefsProvider.get(), snPrefsProvider.get(), dateTimeFormatHelperProvider.get(), compositeLoggerProvider.get());
    }
}
