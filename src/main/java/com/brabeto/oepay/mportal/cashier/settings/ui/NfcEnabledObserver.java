/*
 * Sets the NFC row's enabled flag from the view model's NFC-enabled value; null is ignored, so the
 * row keeps its last enabled state.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

final class NfcEnabledObserver<T> implements Observer<Boolean> {
    NfcEnabledObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean enabled) {
        if (enabled != null) {
            CashierSettingsFragment.getNfcItemView(this.fragment).setEnabled(enabled);
        }

    }

    final CashierSettingsFragment fragment;
}
