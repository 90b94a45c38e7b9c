/*
 * Shows the NFC row only when the reader-enabled value is true; false or null sets it GONE, which
 * also removes the row's space from the layout.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class NfcVisibilityObserver<T> implements Observer<Boolean> {
    NfcVisibilityObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isEnabled) {
        CashierSettingsFragment.getNfcItemView(this.fragment).setVisibility(Intrinsics.areEqual(isEnabled, true) ? View.VISIBLE : View.GONE);
    }

    final CashierSettingsFragment fragment;
}
