/*
 * Dagger factory that builds a new RegistrationTypeSelectionViewModel on each get call, passing in
 * the application object the provider returns at that moment.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationTypeSelectionViewModelFactory
  implements Factory<RegistrationTypeSelectionViewModel> {

  private final Provider<AndroidApplication> appProvider;

  public RegistrationTypeSelectionViewModelFactory(
      Provider<AndroidApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RegistrationTypeSelectionViewModel get() {
    return new RegistrationTypeSelectionViewModel(appProvider.get());
  }

  /**
   * Static creation method that does the same as calling the constructor.
   */
  public static RegistrationTypeSelectionViewModelFactory create(
      Provider<AndroidApplication> appProvider) {
    return new RegistrationTypeSelectionViewModelFactory(appProvider);
  }
}
