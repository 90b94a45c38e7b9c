/*
 * Each time the observed Unit signal fires, asks Dexter for fine location permission through the
 * fragment's activity, and routes the result to a LocationPermissionListener built around this
 * requester.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import com.karumi.dexter.Dexter;

import kotlin.Unit;

final class LocationPermissionRequester<T> implements Observer<Unit> {
    final CashierCardPaymentFragment fragment;

    LocationPermissionRequester(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Unit unit) {
        // requireActivity throws if the fragment is not attached to an activity when the signal
        // arrives.
        Dexter.withActivity(this.fragment.requireActivity()).withPermission("android.permission.ACCESS_FINE_LOCATION").withListener(new LocationPermissionListener
                (this)).check();
    }
}
