/*
 * Dagger members injector that fills two fields of a BluetoothReaderSettingsFragment: appConfig
 * with a CoroutineContexts and bluetoothReaderController with a BluetoothReaderController.
 * injectMembers takes a value from each provider and assigns it through the static helpers, which
 * can also be called alone to set one field.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.MembersInjector;

public final class CashierSettingsFragmentMembersInjector implements MembersInjector<BluetoothReaderSettingsFragment> {
  private final javax.inject.Provider<CoroutineContexts> appConfigProvider;
  private final javax.inject.Provider<BluetoothReaderController> bluetoothReaderControllerProvider;

  public CashierSettingsFragmentMembersInjector(javax.inject.Provider<CoroutineContexts> appConfigProvider,
      javax.inject.Provider<BluetoothReaderController> bluetoothReaderControllerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.bluetoothReaderControllerProvider = bluetoothReaderControllerProvider;
  }

  @Override
  public void injectMembers(BluetoothReaderSettingsFragment instance) {
    // Both providers are queried on every injection, not once at construction, so each fragment
    // gets whatever the providers supply at that moment.
    injectCoreManager(instance, appConfigProvider.get());
    injectBluetoothService(instance, bluetoothReaderControllerProvider.get());
  }

  public static void injectCoreManager(BluetoothReaderSettingsFragment instance,
      CoroutineContexts appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectBluetoothService(BluetoothReaderSettingsFragment instance,
      BluetoothReaderController bluetoothReaderController) {
    instance.bluetoothReaderController = bluetoothReaderController;
  }
}
