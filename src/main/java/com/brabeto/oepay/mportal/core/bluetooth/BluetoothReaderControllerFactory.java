/*
 * Builds BluetoothReaderController instances for Dagger: each call to get() pulls one value from
 * every stored provider and passes them to the constructor in a fixed order. The field names do
 * not match the types they supply (settingsProvider supplies CoroutineContexts, batteryProvider
 * supplies MportalRepository), so match constructor arguments by type and position, not by name.
 * create() is a static shortcut to the constructor with the same argument order.
 */
package com.brabeto.oepay.mportal.core.bluetooth;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;
import com.brabeto.oepay.mportal.session.SessionChecker;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.status.AppStatusManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BluetoothReaderControllerFactory
  implements Factory<BluetoothReaderController>
{
  private final Provider<AndroidApplication> applicationProvider;
  /**
   * Supplies the CoroutineContexts argument, second in the controller constructor.
   */
  private final Provider<CoroutineContexts> settingsProvider;
  private final Provider<MportalRepository> batteryProvider;
  private final Provider<LanguageResolver> preferencesProvider;
  /**
   * Supplies the SessionChecker argument, fifth in the controller constructor.
   */
  private final Provider<SessionChecker> bluetoothServiceProvider;
  private final Provider<BluetoothReaderService> screenProvider;
  private final Provider<AppStatusManager> readerSettingsProvider;
  private final Provider<CompositeLogger> readerRepositoryProvider;
  
  @Override
  public BluetoothReaderController get()
  {
    // Providers are queried on every get(), so whether dependencies are shared between controllers
    // or made fresh depends on how each provider is scoped, not on this factory.
    return new BluetoothReaderController(applicationProvider.get(), settingsProvider.get(), batteryProvider.get(), preferencesProvider.get(), bluetoothServiceProvider.get(), (BluetoothReaderService)screenProvider.get(), readerSettingsProvider.get(), readerRepositoryProvider.get());
  }
  
  /**
   * Parameter order matches the order get() passes values on; adding a dependency means changing
   * the fields, this constructor, create() and get() together.
   */
  public BluetoothReaderControllerFactory(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> settingsProvider, Provider<MportalRepository> batteryProvider, Provider<LanguageResolver> preferencesProvider, Provider<SessionChecker> bluetoothServiceProvider, Provider<BluetoothReaderService> screenProvider, Provider<AppStatusManager> readerSettingsProvider, Provider<CompositeLogger> readerRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;this.settingsProvider = settingsProvider;this.batteryProvider = batteryProvider;this.preferencesProvider = preferencesProvider;this.bluetoothServiceProvider = bluetoothServiceProvider;this.screenProvider = screenProvider;this.readerSettingsProvider = readerSettingsProvider;this.readerRepositoryProvider = readerRepositoryProvider;
  }
  
  public static BluetoothReaderControllerFactory create(Provider<AndroidApplication> applicationProvider, Provider<CoroutineContexts> settingsProvider, Provider<MportalRepository> batteryProvider, Provider<LanguageResolver> preferencesProvider, Provider<SessionChecker> bluetoothServiceProvider, Provider<BluetoothReaderService> screenProvider, Provider<AppStatusManager> readerSettingsProvider, Provider<CompositeLogger> readerRepositoryProvider)
  {
    return new BluetoothReaderControllerFactory(applicationProvider, settingsProvider, batteryProvider, preferencesProvider, bluetoothServiceProvider, screenProvider, readerSettingsProvider, readerRepositoryProvider);
  }
}
