package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import com.brabeto.oepay.mportal.AndroidApplication;

import d.a.c_2;
import g.a.a_2;

/**
 * Each get call creates a new view model, reading the application from the provider at that
 * moment.
 */
public final class RegistrationTypeSelectionViewModelFactory
  implements c_2<RegistrationTypeSelectionViewModel> {

  private final a_2<AndroidApplication> appProvider;

  public RegistrationTypeSelectionViewModelFactory(
      a_2<AndroidApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public RegistrationTypeSelectionViewModel get() {
    return new RegistrationTypeSelectionViewModel(appProvider.get());
  }

  public static RegistrationTypeSelectionViewModelFactory create(
      a_2<AndroidApplication> appProvider) {
    return new RegistrationTypeSelectionViewModelFactory(appProvider);
  }
}
