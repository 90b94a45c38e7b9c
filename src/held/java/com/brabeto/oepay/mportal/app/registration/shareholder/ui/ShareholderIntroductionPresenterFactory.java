package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import d.a.c_2;
import g.a.a_2;

/**
 * Each get call builds a new view model. It reads the repository from the provider at that moment,
 * not when the factory is constructed.
 */
public final class ShareholderIntroductionPresenterFactory implements c_2<RegistrationShareholderFragmentViewModel> {

  private final a_2<RegistrationRepository> shareholderRepositoryProvider;

  public ShareholderIntroductionPresenterFactory(a_2<RegistrationRepository> shareholderRepositoryProvider) {
    this.shareholderRepositoryProvider = shareholderRepositoryProvider;
  }

  @Override
  public RegistrationShareholderFragmentViewModel get() {
    return new RegistrationShareholderFragmentViewModel(shareholderRepositoryProvider.get());
  }

  public static ShareholderIntroductionPresenterFactory create(a_2<RegistrationRepository> shareholderRepositoryProvider) {
    return new ShareholderIntroductionPresenterFactory(shareholderRepositoryProvider);
  }
}
