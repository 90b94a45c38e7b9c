package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the bluetooth reader row when the location-warning value is true. False or null sets it
 * GONE.
 */
final class BluetoothReaderVisibilityObserver<T> implements Observer<Boolean> {
    BluetoothReaderVisibilityObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isVisible) {
        CashierSettingsFragment.getBluetoothReaderItemView(this.fragment).setVisibility(Intrinsics.areEqual(isVisible, true) ? View.VISIBLE : View.GONE);
    }

    final CashierSettingsFragment fragment;
}
