/*
 * Builds a new NetworkConnectivityChecker on every get call, passing it the AndroidApplication and
 * CompositeLogger obtained from the two providers at that moment. The factory holds only those
 * providers, so it keeps no state between calls. create is a static shortcut for the constructor
 * with the same argument order.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.oepay.mportal.AndroidApplication;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

public final class NetworkClientFactory implements dagger.internal.Factory<NetworkConnectivityChecker> {
    private final javax.inject.Provider<AndroidApplication> appProvider;
    private final javax.inject.Provider<CompositeLogger> logManagerProvider;

    public NetworkClientFactory(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<CompositeLogger> logManagerProvider) {
        this.appProvider = appProvider;
        this.logManagerProvider = logManagerProvider;
    }

    public static NetworkClientFactory create(javax.inject.Provider<AndroidApplication> appProvider, javax.inject.Provider<CompositeLogger> logManagerProvider) {
        return new NetworkClientFactory(appProvider, logManagerProvider);
    }

    @Override
    public NetworkConnectivityChecker get() {
        return new NetworkConnectivityChecker(this.appProvider.get(), this.logManagerProvider.get());
    }
}
