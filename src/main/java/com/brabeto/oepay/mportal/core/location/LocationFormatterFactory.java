/*
 * Dagger factory for LocationFormatter. get() pulls a Geocoder from its provider and passes it to
 * proxyProvideLocationFormatter, which builds the formatter through LocationModule.
 */
package com.brabeto.oepay.mportal.core.location;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationFormatterFactory implements Factory<LocationFormatter> {
    private final LocationModule module;

    private final Provider<Geocoder> geocoderProvider;

    public LocationFormatterFactory(LocationModule module, Provider<Geocoder> geocoderProvider) {
        this.module = module;
        this.geocoderProvider = geocoderProvider;
    }

    @Override
    public LocationFormatter get() {
        return proxyProvideLocationFormatter(module, geocoderProvider.get());
    }

    public static LocationFormatterFactory create(LocationModule module, Provider<Geocoder> geocoderProvider) {
        return new LocationFormatterFactory(module, geocoderProvider);
    }

    public static LocationFormatter proxyProvideLocationFormatter(LocationModule instance, Geocoder geocoder) {
        // A null formatter from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.locationFormatter(geocoder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
