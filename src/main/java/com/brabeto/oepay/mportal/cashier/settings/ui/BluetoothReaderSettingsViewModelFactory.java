/*
 * Dagger factory that builds a new CashierSettingsViewModel on every get. It pulls one instance
 * from each of five providers and passes them in a fixed constructor order: CoroutineContexts,
 * MportalRepository, NfcStateController, BluetoothReaderController and CompositeLogger. Because
 * each get asks every provider again, whether the view models share a dependency depends on how
 * that provider is scoped.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.nfc.NfcStateController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothReaderSettingsViewModelFactory implements Factory<CashierSettingsViewModel> {
   private final Provider<CoroutineContexts> appConfigProvider;
   private final Provider<BluetoothReaderController> bluetoothReaderControllerProvider;
   private final Provider<MportalRepository> deviceRepositoryProvider;
   /**
    * Despite its name, this supplies the CompositeLogger, which is the last constructor argument.
    */
   private final Provider<CompositeLogger> rateProvider;
   /**
    * Supplies the NfcStateController, which is the third constructor argument.
    */
   private final Provider<NfcStateController> settingsProvider;

   /**
    * The parameter order here differs from the field order. create and get must both keep to this
    * order, because every argument after the first is passed by position.
    */
   public BluetoothReaderSettingsViewModelFactory(Provider<CoroutineContexts> appConfigProvider, Provider<MportalRepository> deviceRepositoryProvider, Provider<NfcStateController> settingsProvider, Provider<BluetoothReaderController> bluetoothReaderControllerProvider, Provider<CompositeLogger> rateProvider) {
      this.appConfigProvider = appConfigProvider;
      this.deviceRepositoryProvider = deviceRepositoryProvider;
      this.settingsProvider = settingsProvider;
      this.bluetoothReaderControllerProvider = bluetoothReaderControllerProvider;
      this.rateProvider = rateProvider;
   }

   /**
    * Static creation method with the same parameter order as the constructor.
    */
   public static BluetoothReaderSettingsViewModelFactory create(Provider<CoroutineContexts> appConfigProvider, Provider<MportalRepository> deviceRepositoryProvider, Provider<NfcStateController> settingsProvider, Provider<BluetoothReaderController> bluetoothReaderControllerProvider, Provider<CompositeLogger> rateProvider) {
      return new BluetoothReaderSettingsViewModelFactory(appConfigProvider, deviceRepositoryProvider, settingsProvider, bluetoothReaderControllerProvider, rateProvider);
   }

   @Override
   public CashierSettingsViewModel get() {
      // Creates a new view model on every call rather than caching one.
      return new CashierSettingsViewModel(this.appConfigProvider.get(), this.deviceRepositoryProvider.get(), this.settingsProvider.get(), this.bluetoothReaderControllerProvider.get(), this.rateProvider.get());
   }
}
