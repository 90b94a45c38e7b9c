package com.brabeto.oepay.mportal.session;

import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import d.a.c_2;

import org.threeten.bp.N;

/**
 * Each get() builds a new SessionChecker with values read from the providers at that moment.
 */
public final class SessionCheckerFactory implements c_2<SessionChecker> {
    private final g.a.a_2<AccountKeyValueStore> accountManagerProvider;
    private final g.a.a_2<CompositeLogger> logManagerProvider;
    private final g.a.a_2<N> timeZoneProvider;

    /**
     * Providers are taken as account, time zone, logger, matching SessionChecker's constructor
     * order rather than the field order.
     */
    public SessionCheckerFactory(g.a.a_2<AccountKeyValueStore> accountManagerProvider, g.a.a_2<N> timeZoneProvider, g.a.a_2<CompositeLogger> logManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.logManagerProvider = logManagerProvider;
    }

    public static SessionCheckerFactory create(g.a.a_2<AccountKeyValueStore> accountManagerProvider, g.a.a_2<N> timeZoneProvider, g.a.a_2<CompositeLogger> logManagerProvider) {
        return new SessionCheckerFactory(accountManagerProvider, timeZoneProvider, logManagerProvider);
    }

    @Override
    public SessionChecker get() {
        return new SessionChecker(this.accountManagerProvider.get(), this.timeZoneProvider.get(), this.logManagerProvider.get());
    }
}
