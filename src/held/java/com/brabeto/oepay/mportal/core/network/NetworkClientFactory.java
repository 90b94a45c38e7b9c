package com.brabeto.oepay.mportal.core.network;

import com.brabeto.oepay.mportal.AndroidApplication;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

/**
 * Each get() builds a new NetworkConnectivityChecker from the application and logger that the
 * providers return at that moment.
 */
public final class NetworkClientFactory implements d.a.c_2<NetworkConnectivityChecker> {
    private final g.a.a_2<AndroidApplication> appProvider;
    private final g.a.a_2<CompositeLogger> logManagerProvider;

    public NetworkClientFactory(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<CompositeLogger> logManagerProvider) {
        this.appProvider = appProvider;
        this.logManagerProvider = logManagerProvider;
    }

    public static NetworkClientFactory create(g.a.a_2<AndroidApplication> appProvider, g.a.a_2<CompositeLogger> logManagerProvider) {
        return new NetworkClientFactory(appProvider, logManagerProvider);
    }

    @Override
    public NetworkConnectivityChecker get() {
        return new NetworkConnectivityChecker(this.appProvider.get(), this.logManagerProvider.get());
    }
}
