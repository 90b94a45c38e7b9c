/*
 * Observer that switches the location state of CashierLocationViewModel to OEPAY_ONLY when it
 * receives true.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;

import kotlin.jvm.internal.Intrinsics;

final class OepayOnlyObserver implements Observer {
    final CashierLocationViewModel viewModel;

    @Override
    public void onChanged(Object value) {
        this.onChanged((Boolean) value);
    }

    public final void onChanged(Boolean oepayOnly) {
        // Only an exact true acts; false or null leave the current state unchanged rather than
        // resetting it.
        if (Intrinsics.areEqual(oepayOnly, Boolean.valueOf(true))) {
            this.viewModel.getLocationState().setValue(ConnectionMode.OEPAY_ONLY);
        }

    }

    OepayOnlyObserver(CashierLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
