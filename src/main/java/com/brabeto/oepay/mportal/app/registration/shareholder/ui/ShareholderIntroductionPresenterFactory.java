/*
 * Dagger factory that builds a new RegistrationShareholderFragmentViewModel on every get call,
 * passing in the RegistrationRepository that the injected provider supplies at that moment.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareholderIntroductionPresenterFactory implements Factory<RegistrationShareholderFragmentViewModel> {

  private final Provider<RegistrationRepository> shareholderRepositoryProvider;

  public ShareholderIntroductionPresenterFactory(Provider<RegistrationRepository> shareholderRepositoryProvider) {
    this.shareholderRepositoryProvider = shareholderRepositoryProvider;
  }

  @Override
  public RegistrationShareholderFragmentViewModel get() {
    // Nothing is cached here, so each call asks the provider again and creates a separate view
    // model.
    return new RegistrationShareholderFragmentViewModel(shareholderRepositoryProvider.get());
  }

  /**
   * Static creation method that does the same as calling the constructor directly.
   */
  public static ShareholderIntroductionPresenterFactory create(Provider<RegistrationRepository> shareholderRepositoryProvider) {
    return new ShareholderIntroductionPresenterFactory(shareholderRepositoryProvider);
  }
}
