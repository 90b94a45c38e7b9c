package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.MembersInjector;

/**
 * Static setters that write injected dependencies straight into the fragment's fields. Each one
 * must run before the fragment reads the matching field.
 */
public final class CashierSettingsFragmentMembersInjector implements MembersInjector<BluetoothReaderSettingsFragment> {
  public static void injectCoreManager(BluetoothReaderSettingsFragment instance,
      CoroutineContexts appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectBluetoothService(BluetoothReaderSettingsFragment instance,
      BluetoothReaderController bluetoothReaderController) {
    instance.bluetoothReaderController = bluetoothReaderController;
  }
}
