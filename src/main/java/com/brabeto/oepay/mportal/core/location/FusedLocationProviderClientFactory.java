/*
 * Dagger factory for FusedLocationProviderClient. create() and the constructor keep the module and
 * an application provider. get() fetches the application and passes it to
 * proxyProvideFusedLocationProviderClient, which calls LocationModule.fusedLocationProviderClient.
 */
package com.brabeto.oepay.mportal.core.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
    private final LocationModule module;

    private final Provider<AndroidApplication> applicationProvider;

    public FusedLocationProviderClientFactory(LocationModule module, Provider<AndroidApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FusedLocationProviderClient get() {
        // The application is fetched from the provider on each get() call, not when the factory is
        // built.
        return proxyProvideFusedLocationProviderClient(module, applicationProvider.get());
    }

    public static FusedLocationProviderClientFactory create(LocationModule module, Provider<AndroidApplication> applicationProvider) {
        return new FusedLocationProviderClientFactory(module, applicationProvider);
    }

    public static FusedLocationProviderClient proxyProvideFusedLocationProviderClient(LocationModule instance, AndroidApplication app) {
        // A null result from the module is not returned. Preconditions.checkNotNull throws
        // NullPointerException with this message instead.
        return Preconditions.checkNotNull(instance.fusedLocationProviderClient(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
