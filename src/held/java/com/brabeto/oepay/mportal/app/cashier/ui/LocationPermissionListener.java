/*
 * Receives Dexter's answer to a single permission request and stores it as a Boolean in the view
 * model's location permission data. The view model is reached through the requester's fragment. A
 * denial stores false and a grant stores true, while a rationale request simply continues without
 * showing one.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class LocationPermissionListener implements PermissionListener {
    final LocationPermissionRequester owner;

    LocationPermissionListener(LocationPermissionRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        CashierCardPaymentFragment.access$getViewModel$p(this.owner.fragment).getLocationPermissionData().a(Boolean.valueOf(false));
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        CashierCardPaymentFragment.access$getViewModel$p(this.owner.fragment).getLocationPermissionData().a(Boolean.valueOf(true));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // With a null token, nothing is continued and no value is stored by this listener.
        if(token != null) {
            token.continuePermissionRequest();
        }

    }
}
