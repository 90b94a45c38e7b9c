/*
 * Supplies location objects to the factories in this package. These are the fused location client
 * and the English Geocoder, both built from the application, plus a one-shot LocationRequest and a
 * LocationFormatter that wraps a supplied Geocoder.
 */
package com.brabeto.oepay.mportal.core.location;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.brabeto.oepay.mportal.AndroidApplication;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocationModule {

    public final FusedLocationProviderClient fusedLocationProviderClient(AndroidApplication app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        // The client is bound to the application context passed in.
        return LocationServices.getFusedLocationProviderClient(app);
    }

    public final Geocoder geocoder(AndroidApplication app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        // Locale.ENGLISH asks the Geocoder for English address names whatever the device language
        // is. This affects the text LocationFormatter produces.
        return new Geocoder(app, Locale.ENGLISH);
    }

    public final LocationRequest locationRequest() {
        // Single-shot high-accuracy request with one update. It expires after 2_000 ms (2 s),
        // so a caller gets at most one fix.
        LocationRequest create = LocationRequest.create();
        create.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        create.setNumUpdates(1);
        create.setExpirationDuration(2_000L);
        Intrinsics.checkExpressionValueIsNotNull(create, "LocationRequest.create()\u2026xpirationDuration(2_000L)");
        return create;
    }

    /**
     * Each call builds a new formatter around the given Geocoder.
     */
    public final LocationFormatter locationFormatter(Geocoder geocoder) {
        Intrinsics.checkParameterIsNotNull(geocoder, "geocoder");
        return new LocationFormatter(geocoder);
    }
}
