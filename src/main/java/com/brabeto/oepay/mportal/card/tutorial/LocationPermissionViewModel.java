/*
 * Reports whether this app, or the process calling it, holds fine location permission. The flag
 * starts as false and changes only when checkLocationPermission runs.
 */
package com.brabeto.oepay.mportal.card.tutorial;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LocationPermissionViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> locationPermitted = new MutableLiveData<>();

    public LocationPermissionViewModel(Application application) {
        super(application);
        locationPermitted.setValue(false);
    }

    public final boolean checkLocationPermission() {
        // checkCallingOrSelfPermission returns 0 (PERMISSION_GRANTED) when granted and -1 when
        // denied.
        boolean permitted = getApplication().checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION")== 0;
        locationPermitted.setValue(permitted);
        return permitted;
    }

    public final MutableLiveData<Boolean> getLocationPermitted() {
        return locationPermitted;
    }
}
