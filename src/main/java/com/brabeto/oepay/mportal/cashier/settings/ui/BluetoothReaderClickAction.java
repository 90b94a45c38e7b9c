/*
 * Click action for the bluetooth reader row: when invoked it passes the click to the fragment's
 * Listener, the host context captured in onAttach, and returns Unit.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BluetoothReaderClickAction extends Lambda implements Function0 {
    BluetoothReaderClickAction(CashierSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void onBluetoothReaderSettingClicked() {
        // The listener is null before attach, after detach or when the host doesn't implement
        // Listener; the click is then dropped.
        CashierSettingsFragment.Listener listener = CashierSettingsFragment.getListener(this.fragment);
        if (listener != null) {
            listener.onBluetoothReaderSettingClicked();
        }

    }

    @Override
    public Object invoke() {
        this.onBluetoothReaderSettingClicked();
        return Unit.INSTANCE;
    }

    final CashierSettingsFragment fragment;
}
