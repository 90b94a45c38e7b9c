package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

public final class CashierMainActivity_MembersInjector implements dagger.MembersInjector<CashierMainActivity> {
    /**
     * Writes straight into activity fields, so those fields must stay non-private. Values are
     * stored as given, with no null check.
     */
    public static void injectBluetoothReader(CashierMainActivity instance, BluetoothReaderController bluetoothReader) {
        instance.bluetoothReaderController = bluetoothReader;
    }

    public static void injectSettingsManager(CashierMainActivity instance, LanguageResolver settingsManager) {
        instance.appLanguageManager = settingsManager;
    }
}
