/*
 * Receives the Dexter result for the location permission and reports it back to
 * CardTapTutorialGpsFragment.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GpsPermissionListener implements PermissionListener {
    final CardTapTutorialGpsFragment fragment;
    final Function0 onGranted;

    @Override
    public void onPermissionDenied( PermissionDeniedResponse response) {
        // Any denial, permanent or not, shows the settings dialog.
        CardTapTutorialGpsFragment.access$onPermissionDenied(this.fragment);
    }

    @Override
    public void onPermissionGranted( PermissionGrantedResponse response) {
        Function0 grantedAction;
        // onGranted may be null, and its Unit result is discarded.
        if ((grantedAction = this.onGranted) != null) {
            Unit result = (Unit)grantedAction.invoke();
        }

        // Set after the callback, so the button row is hidden only once the callback has returned.
        CardTapTutorialGpsFragment.access$getLocationViewModel$p(this.fragment).getLocationPermitted().setValue(true);
    }

    @Override
    public void onPermissionRationaleShouldBeShown( PermissionRequest permission,  PermissionToken token) {
        // Continues straight to the system prompt instead of showing a rationale first; with a
        // null token nothing is continued.
        if (token != null) {
            token.continuePermissionRequest();
        }

    }

    GpsPermissionListener(CardTapTutorialGpsFragment fragment, Function0 onGranted) {
        this.fragment = fragment;
        this.onGranted = onGranted;
    }
}
