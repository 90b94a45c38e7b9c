/*
 * Success listener for requestLastLocation's task: a non-null location resumes the shared
 * continuation directly, while a null result starts an update request whose LocationUpdateCallback
 * resumes the same continuation later.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.brabeto.oepay.mportal.locale.Logger2;

import kotlinx.coroutines.CancellableContinuation;

final class OnLocationSuccessListener<TResult> implements OnSuccessListener<Location> {
    final CancellableContinuation continuation;
    final CashierPaymentViewModel viewModel;

    @Override
    public final void onSuccess(Location location) {
        if (location != null) {
            if (this.continuation.a()) {
                this.continuation.resumeWith(location);
            }
        } else {
            // No last known location: ask for a single fresh update instead
            LocationRequest request = new LocationRequest();
            request.i(5000L);
            request.b(1000L);
            request.m(100);
            request.l(1);
            Logger2.logDebug("[Location] Location requestLocationUpdates");
            // The callback receives this listener so it can reach the same continuation; the
            // ViewModel accessor supplies the client because the field is private.
            CashierPaymentViewModel.getFusedLocationClient(this.viewModel).requestLocationUpdates(request, new LocationUpdateCallback(this), null);
        }

    }

    OnLocationSuccessListener(CancellableContinuation continuation, CashierPaymentViewModel viewModel) {
        this.continuation = continuation;
        this.viewModel = viewModel;
    }
}
