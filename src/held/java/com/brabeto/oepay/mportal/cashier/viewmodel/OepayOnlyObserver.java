package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;

import kotlin.jvm.internal.Intrinsics;

final class OepayOnlyObserver implements Observer {
    final AcceptPaymentViewModel viewModel;

    @Override
    public void onChanged(Object value) {
        this.onChanged((Boolean) value);
    }

    /**
     * Only true switches to OEPAY_ONLY. False or null leave the current state untouched, so this
     * observer never clears that mode.
     */
    public final void onChanged(Boolean oepayOnly) {
        if (Intrinsics.areEqual(oepayOnly, Boolean.valueOf(true))) {
            this.viewModel.getLocationState().b(ConnectionMode.OEPAY_ONLY);
        }

    }

    OepayOnlyObserver(AcceptPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
