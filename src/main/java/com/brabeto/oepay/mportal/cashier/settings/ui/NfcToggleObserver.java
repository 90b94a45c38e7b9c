/*
 * Applies the paired-device state to the NFC row's toggle. A null state becomes FourthOption, the
 * same value CardPaymentToggleObserver uses for its row, so the toggle always receives a
 * Selection.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.localization.Selection;

final class NfcToggleObserver<T> implements Observer<Selection> {
    NfcToggleObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Selection state) {
        Selection toggleState = state;
        if (state == null) {
            toggleState = Selection.FourthOption.INSTANCE;
        }

        CashierSettingsFragment.getNfcItemView(this.fragment).setToggleState(toggleState);
    }

    final CashierSettingsFragment fragment;
}
