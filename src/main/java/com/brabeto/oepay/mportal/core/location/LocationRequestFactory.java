/*
 * Dagger factory for LocationRequest. Each get() calls LocationModule.locationRequest, so every
 * caller receives a newly built request.
 */
package com.brabeto.oepay.mportal.core.location;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRequestFactory implements Factory<LocationRequest> {
    private final LocationModule module;

    public LocationRequestFactory(LocationModule module) {
        this.module = module;
    }

    @Override
    public LocationRequest get() {
        return proxyProvideLocationRequest(module);
    }

    public static LocationRequestFactory create(LocationModule module) {
        return new LocationRequestFactory(module);
    }

    public static LocationRequest proxyProvideLocationRequest(LocationModule instance) {
        // A null request from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.locationRequest(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
