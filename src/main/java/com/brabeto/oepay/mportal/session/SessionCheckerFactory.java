/*
 * Dagger factory that builds a SessionChecker from three injected providers for the account store,
 * the time zone and the logger. create is the static entry point that wraps the providers, and
 * each get call reads all three providers and constructs a fresh SessionChecker.
 */
package com.brabeto.oepay.mportal.session;

import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import dagger.internal.Factory;

import org.threeten.bp.ZoneId;

public final class SessionCheckerFactory implements Factory<SessionChecker> {
    private final javax.inject.Provider<AccountKeyValueStore> accountManagerProvider;
    private final javax.inject.Provider<CompositeLogger> logManagerProvider;
    private final javax.inject.Provider<ZoneId> timeZoneProvider;

    public SessionCheckerFactory(javax.inject.Provider<AccountKeyValueStore> accountManagerProvider, javax.inject.Provider<ZoneId> timeZoneProvider, javax.inject.Provider<CompositeLogger> logManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.logManagerProvider = logManagerProvider;
    }

    /**
     * Just wraps the providers; nothing is read from them until get is called.
     */
    public static SessionCheckerFactory create(javax.inject.Provider<AccountKeyValueStore> accountManagerProvider, javax.inject.Provider<ZoneId> timeZoneProvider, javax.inject.Provider<CompositeLogger> logManagerProvider) {
        return new SessionCheckerFactory(accountManagerProvider, timeZoneProvider, logManagerProvider);
    }

    @Override
    public SessionChecker get() {
        // Arguments follow the SessionChecker constructor order (store, zone, logger), which
        // differs from the field order, so any reordering must be matched here.
        return new SessionChecker(this.accountManagerProvider.get(), this.timeZoneProvider.get(), this.logManagerProvider.get());
    }
}
