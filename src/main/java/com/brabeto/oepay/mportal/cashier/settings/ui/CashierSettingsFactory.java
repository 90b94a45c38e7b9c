package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new BluetoothReaderSettingsFragmentViewModel on every get(), taking the
 * repository from the provider at that moment rather than at construction.
 */
public final class CashierSettingsFactory implements Factory<BluetoothReaderSettingsFragmentViewModel> {
  private final Provider<MportalRepository> provider;

  public CashierSettingsFactory(Provider<MportalRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BluetoothReaderSettingsFragmentViewModel get() {
    return new BluetoothReaderSettingsFragmentViewModel(provider.get());
  }

  public static CashierSettingsFactory create(Provider<MportalRepository> provider) {
    return new CashierSettingsFactory(provider);
  }
}
