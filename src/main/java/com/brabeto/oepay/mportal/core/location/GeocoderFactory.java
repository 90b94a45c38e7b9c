/*
 * Dagger factory for Geocoder. get() fetches the application from its provider and calls
 * proxyProvideGeocoder, which delegates to LocationModule.geocoder.
 */
package com.brabeto.oepay.mportal.core.location;

import android.location.Geocoder;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeocoderFactory implements Factory<Geocoder> {
    private final LocationModule module;

    private final Provider<AndroidApplication> applicationProvider;

    public GeocoderFactory(LocationModule module, Provider<AndroidApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Geocoder get() {
        return proxyProvideGeocoder(module, applicationProvider.get());
    }

    public static GeocoderFactory create(LocationModule module, Provider<AndroidApplication> applicationProvider) {
        return new GeocoderFactory(module, applicationProvider);
    }

    public static Geocoder proxyProvideGeocoder(LocationModule instance, AndroidApplication app) {
        // A null Geocoder from the module raises NullPointerException with this message rather
        // than being handed to callers.
        return Preconditions.checkNotNull(instance.geocoder(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}
