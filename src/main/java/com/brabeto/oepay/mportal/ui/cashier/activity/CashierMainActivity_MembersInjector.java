/*
 * Dagger members injector for CashierMainActivity: injectMembers takes one value from each
 * provider and writes it to a field. The settingsManager provider supplies a LanguageResolver,
 * which is stored in appLanguageManager.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

public final class CashierMainActivity_MembersInjector implements dagger.MembersInjector<CashierMainActivity> {
    private final javax.inject.Provider<BluetoothReaderController> bluetoothReaderProvider;
    private final javax.inject.Provider<LanguageResolver> settingsManagerProvider;

    public CashierMainActivity_MembersInjector(javax.inject.Provider<BluetoothReaderController> bluetoothReaderProvider,
            javax.inject.Provider<LanguageResolver> settingsManagerProvider) {
        this.bluetoothReaderProvider = bluetoothReaderProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public void injectMembers(CashierMainActivity instance) {
        // Each call asks the providers again, so whether the activity gets a shared or a new
        // instance depends on how the providers are bound.
        injectBluetoothReader(instance, bluetoothReaderProvider.get());
        injectSettingsManager(instance, settingsManagerProvider.get());
    }

    /**
     * Static so it can be called without an injector; because it writes the field directly, the
     * field must not be private.
     */
    public static void injectBluetoothReader(CashierMainActivity instance, BluetoothReaderController bluetoothReader) {
        instance.bluetoothReaderController = bluetoothReader;
    }

    public static void injectSettingsManager(CashierMainActivity instance, LanguageResolver settingsManager) {
        instance.appLanguageManager = settingsManager;
    }
}
