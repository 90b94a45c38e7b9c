/*
 * Location callback registered by OnLocationSuccessListener: it resumes the shared continuation
 * with a location from the update result, or with null when location becomes unavailable.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {
    final OnLocationSuccessListener parent;

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Logger2.logDebug("[Location] onLocationResult " + locationResult);
        // Resumes only while continuation.a() returns true, so a continuation that has already
        // been resumed or cancelled is left alone.
        if (this.parent.continuation.a()) {
            List<Location> locations;
            Location location;
            // A null result or a null locations list resumes with a null location.
            if (locationResult != null && (locations = locationResult.getLocations()) != null) {
                location = kotlin.collections.CollectionsKt.f(locations);
            } else {
                location = null;
            }

            this.parent.continuation.resumeWith(location);
        }

    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
        // super is called first. A null availability counts as unavailable and resumes with null;
        // an available signal does nothing here.
        super.onLocationAvailability(locationAvailability);
        if (locationAvailability == null || !locationAvailability.isLocationAvailable()) {
            Logger2.logDebug(new StringBuilder().append("[Location] onLocationAvailability ")
                    .append(locationAvailability != null ? Boolean.valueOf(locationAvailability.isLocationAvailable()) : null).toString());
            if (this.parent.continuation.a()) {
                this.parent.continuation.resumeWith(null);
            }
        }

    }

    LocationUpdateCallback(OnLocationSuccessListener parent) {
        this.parent = parent;
    }
}
